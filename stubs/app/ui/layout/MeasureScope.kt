// Readable name for the Compose UI MeasureScope (androidx.compose.ui.layout.MeasureScope).
package app.ui.layout

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
