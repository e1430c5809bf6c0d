package app.picker

/**
 * Runs checkPremiumAndDelete.
 *
 * @receiver The SmartSearchComponent instance.
 */
internal suspend fun SmartSearchComponent.stateSuspendLambda() {
    // Suspends in the caller's coroutine; it adds no work beyond checkPremiumAndDelete.
    checkPremiumAndDelete()
}
