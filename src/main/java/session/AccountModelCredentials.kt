package session

import app.auth3.AccountModel

/** Stores the account the sign-in produced (null signs out). */
fun SessionStore.setCredentials(account: AccountModel?) =
    setCredentials(account?.let { SessionStore.Account(it.name, it.email, it.oauthService, it.token) })
