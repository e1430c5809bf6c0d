// Readable name for a one-argument callback (kotlin Function1).
package app.ui.items

typealias ComposableItemCallback = (Any) -> Any
