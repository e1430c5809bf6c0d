package session

import app.auth3.AccountModel

/** Stores a signed-in account (as the sign-in screen's AccountModel), or clears it with null. */
fun SessionStore.setCredentials(account: AccountModel?) =
    setCredentials(account?.let { SessionStore.Account(it.name, it.email, it.oauthService, it.token) })
