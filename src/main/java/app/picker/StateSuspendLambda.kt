package app.picker

/**
 * Runs [SearchComponent.search].
 *
 * @receiver The SearchComponent instance.
 */
internal suspend fun SearchComponent.runSearch() {
    // Suspends in the caller's coroutine; it adds no work beyond search.
    search()
}
