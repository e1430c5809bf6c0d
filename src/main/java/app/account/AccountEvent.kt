package app.account

import session.SessionStore

/** A change of the signed-in account. */
sealed class AccountEvent

/** Signed out: no account, so no subscription. */
object SubscriptionNone : AccountEvent()

/** Another account signed in. */
class AccountChanged(val account: SessionStore.Account) : AccountEvent()
