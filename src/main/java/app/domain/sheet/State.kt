package app.domain.sheet

import app.subscriptions.model.SubscriptionItem
import kotlinx.serialization.Serializable

/**
 * Serializable so the whole sheet state can be saved and restored as one value.
 */
@Serializable
data class State(
    val subscriptions: List<SubscriptionItem>,
    val features: List<String>,
    val selectedIndex: Int,
    val personalDataConfirmed: Boolean,
    val userAgreementConfirmed: Boolean,
    val loadingSubscriptions: Boolean,
    val loadingError: Boolean,
    val inProcess: Boolean
) {
    /** A new sheet: no plans yet (loading), both consents unchecked, the first plan selected. */
    constructor(subscriptions: List<SubscriptionItem>, features: List<String>, selectedIndex: Int) :
        this(subscriptions, features, selectedIndex, false, false, true, false, false)

    /** The personal-data box's check, as the sheet's screen names it. */
    val personalDataChecked: Boolean get() = personalDataConfirmed

    /** The user-agreement box's check, as the sheet's screen names it. */
    val userAgreementChecked: Boolean get() = userAgreementConfirmed

    /** The plans are loading: the screen shimmers and ignores its buttons. */
    val isShimmer: Boolean get() = loadingSubscriptions
}
