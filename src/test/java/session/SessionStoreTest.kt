/*
 * Uses real SharedPreferences, so a second SessionStore on the same file acts as a restart: it
 * must read back the saved account and, after sign-out, no token. The event flow must report the
 * repeated set of the same account only once.
 */
package session

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.AccountChanged
import app.account.AccountEvent
import app.account.SubscriptionNone
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("s", Context.MODE_PRIVATE)

    @Test
    fun signInSurvivesARestartAndEachChangeIsToldOnce() = runBlocking {
        val store = SessionStore(prefs)
        val events = mutableListOf<AccountEvent>()
        // take(2) ends collection after two events. If the repeated set had emitted, the second
        // event would be AccountChanged and the list check would fail.
        val job = launch { store.asFlow().take(2).toList(events) }
        // Lets the collector subscribe before the first set, so the first change is not missed.
        yield()
        val account = SessionStore.Account("Ann", "ann@example.org", "Google", "t-1")
        store.setCredentials(account)
        store.setCredentials(account)
        assertEquals(account, SessionStore(prefs).account.value)
        store.setCredentials(null)
        job.join()
        assertEquals(listOf(AccountChanged::class, SubscriptionNone::class), events.map { it::class })
        assertNull(SessionStore(prefs).sessionToken.value)
    }
}
