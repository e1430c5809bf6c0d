package app.manager

/**
 * The callback a feature component is handed by its host: the host's merged-lambda hub
 * (app.billing.ChildOutputDispatcher, itself an `(Any?) -> Any?`) or any other function.
 */
typealias OutputCallback = (Any?) -> Any?
