// Readable names for compiled composable lambdas (kotlin Function2 / Function3 taking the composer and the changed flags).
package app.ui.function

/** A composable body: invoke(composer, changed). */
typealias ComposableIndexedAction = (Any?, Any?) -> Any

/** A composable body with a receiver scope: invoke(scope, composer, changed). */
typealias ComposableScopeAction = (Any?, Any?, Any?) -> Any?
