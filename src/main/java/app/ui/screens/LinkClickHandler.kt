/*
 * Turns a string callback into a BillingViewModel action: kind 0 copies a unique code, and any
 * other kind opens subscription controls for the value.
 */
package app.ui.screens

import app.billing.flow.BillingViewModel
import app.billing5.CopyUniqueCode
import app.billing5.OpenSubscriptionsControl

class LinkClickHandler(
    private val owner: BillingViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                owner.handleAction(CopyUniqueCode(value))
            }

            else -> {
                owner.handleAction(OpenSubscriptionsControl(value))
            }
        }
    }
}
