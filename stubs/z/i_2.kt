// Stand-in for the minified Compose foundation MutableInteractionSource (androidx.compose.foundation.interaction.MutableInteractionSource).
package z

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
