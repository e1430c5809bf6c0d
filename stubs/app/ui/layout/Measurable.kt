// Readable name for the Compose UI Measurable (androidx.compose.ui.layout.Measurable).
package app.ui.layout

typealias Measurable = androidx.compose.ui.layout.Measurable
