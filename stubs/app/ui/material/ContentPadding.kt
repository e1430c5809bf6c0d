// Readable name for the Compose foundation PaddingValues (androidx.compose.foundation.layout.PaddingValues).
package app.ui.material

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
