package app.settings

import app.domain.sheet.BillingComponent
import app.billing.IndexSelected
import app.domain.sheet.OpenUrl
import app.billing.PersonalDataConfirmed
import app.domain.sheet.SheetController
import app.billing.UserAgreementConfirmed

// actionType picks the event: 0 selects an index, 1 and 2 toggle the consents, anything else opens a link.
class ArgumentBinder(
    val target: SheetController,
    val actionType: Int,
) : (Any?) -> Unit {
    /**
     * The target must be a BillingComponent or the cast throws. Type 0 needs an Int argument and
     * the default branch needs a String; types 1 and 2 ignore the argument.
     */
    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> (target as BillingComponent).handleAction(IndexSelected(arg as Int))
            1 -> (target as BillingComponent).handleAction(PersonalDataConfirmed)
            2 -> (target as BillingComponent).handleAction(UserAgreementConfirmed)
            else -> (target as BillingComponent).handleAction(OpenUrl(arg as String))
        }
    }
}
