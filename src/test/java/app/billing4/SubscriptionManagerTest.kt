/*
 * Builds the subscription manager on the bare Robolectric application. Checks that the
 * active-subscription use case built on top of it reports not subscribed.
 */
package app.billing4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.ActiveSubscriptionUseCase
import subscription.GetActiveSubscriptionUseCase

@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {
    @Test
    fun withoutGooglePlayNobodyIsSubscribed() = runBlocking {
        val manager = SubscriptionManager(ApplicationProvider.getApplicationContext<Application>())
        assertFalse(ActiveSubscriptionUseCase(GetActiveSubscriptionUseCase(manager)).isSubscribed())
    }
}
