// Readable name for the Compose foundation MutableInteractionSource (androidx.compose.foundation.interaction).
package app.ui.interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
