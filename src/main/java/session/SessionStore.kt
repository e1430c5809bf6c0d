package session

import android.content.Context
import android.content.SharedPreferences
import app.account.AccountChanged
import app.account.AccountEvent
import app.account.SubscriptionNone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in account (one at most), kept across restarts. Sign-in stores it with
 * [setCredentials], sign-out clears it with setCredentials(null); the payment repository follows
 * the changes through [asFlow].
 */
class SessionStore(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))

    private val accountState = MutableStateFlow(read())
    private val tokenState = MutableStateFlow(accountState.value?.token)
    private val changes = MutableSharedFlow<AccountEvent>(extraBufferCapacity = 16)

    /** The signed-in account, null when signed out. */
    val account: StateFlow<Account?> = accountState.asStateFlow()

    /** The signed-in account's token, null when signed out. */
    val sessionToken: StateFlow<String?> = tokenState.asStateFlow()

    /** Account changes from now on: AccountChanged for a new token, SubscriptionNone on sign-out. */
    fun asFlow(): Flow<AccountEvent> = changes.asSharedFlow()

    @Synchronized
    fun setCredentials(account: Account?) {
        val previousToken = accountState.value?.token
        write(account)
        accountState.value = account
        tokenState.value = account?.token
        if (previousToken != account?.token) {
            changes.tryEmit(if (account == null) SubscriptionNone else AccountChanged(account))
        }
    }

    private fun read(): Account? {
        val token = preferences.getString(KEY_TOKEN, null) ?: return null
        return Account(
            preferences.getString(KEY_NAME, null),
            preferences.getString(KEY_EMAIL, null),
            preferences.getString(KEY_SERVICE, null) ?: "Google",
            token,
        )
    }

    private fun write(account: Account?) {
        preferences.edit().apply {
            if (account == null) {
                remove(KEY_NAME); remove(KEY_EMAIL); remove(KEY_SERVICE); remove(KEY_TOKEN)
            } else {
                putString(KEY_NAME, account.name)
                putString(KEY_EMAIL, account.email)
                putString(KEY_SERVICE, account.oauthService)
                putString(KEY_TOKEN, account.token)
            }
        }.apply()
    }

    /** The signed-in account as the store keeps it. */
    data class Account(val name: String?, val email: String?, val oauthService: String, val token: String)

    private companion object {
        const val PREFERENCES = "session"
        const val KEY_NAME = "account_name"
        const val KEY_EMAIL = "account_email"
        const val KEY_SERVICE = "account_oauth_service"
        const val KEY_TOKEN = "account_token"
    }
}
