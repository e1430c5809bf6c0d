package app.store

/**
 * The main host's store of app-level state. The host holds it for its children; it answers the
 * host through [StoreOutput].
 */
class Store
