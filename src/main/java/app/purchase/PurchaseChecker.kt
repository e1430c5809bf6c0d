package app.purchase

/**
 * The premium check: true only while the user holds an active subscription. Feature screens ask
 * it under several names (isPurchased, check, verify); all of them are this one question.
 */
interface PurchaseChecker {
    suspend fun isSubscribed(): Boolean

    suspend fun isPurchased(): Boolean = isSubscribed()

    suspend fun check(): Boolean = isSubscribed()

    suspend fun verify(): Boolean = isSubscribed()
}
