// Compose UI semantics: SemanticsPropertyReceiver (the receiver of Modifier.semantics { })
package N0

typealias i_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
