// Readable name for a composable body taking (composer, changed) (kotlin Function2).
package app.ui.items

typealias ComposableIndexedAction = (Any, Any) -> Any
