// Readable name for the Compose UI Density (androidx.compose.ui.unit.Density).
package app.ui.unit

typealias DensityScope = androidx.compose.ui.unit.Density
