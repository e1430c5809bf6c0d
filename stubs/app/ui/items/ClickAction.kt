// Readable name for a click callback (kotlin Function0).
package app.ui.items

typealias ClickAction = () -> Unit
