package app.store

/** What the store asks of the main host. */
enum class StoreOutput {
    /** Go one screen back. */
    NavigateBack,
}
