// Readable name for Decompose's created child of any configuration and instance (com.arkivanov.decompose.Child.Created).
package app.ui.geometry

typealias CreatedChild = com.arkivanov.decompose.Child.Created<*, *>

/** Child.Created.instance */
val CreatedChild.componentInstance: Any get() = instance
