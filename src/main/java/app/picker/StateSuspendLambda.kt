package app.picker

/**
 * Runs checkPremiumAndDelete.
 *
 * @receiver The SmartSearchComponent instance.
 */
internal suspend fun SearchComponent.stateSuspendLambda() {
    // Suspends in the caller's coroutine; it adds no work beyond checkPremiumAndDelete.
    checkPremiumAndDelete()
}
