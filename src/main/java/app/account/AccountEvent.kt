package app.account

import app.auth3.AccountModel

/** A change of the signed-in account. */
sealed class AccountEvent

/** Signed out: no account, so no subscription. */
object SubscriptionNone : AccountEvent()

/** Another account signed in. */
class AccountChanged(val account: AccountModel) : AccountEvent()
