package billing.domain

/**
 * Link to the page where the user manages (or cancels) the subscription.
 */
interface ManageUrlSource {
    suspend fun getManageUrl(): String
}
