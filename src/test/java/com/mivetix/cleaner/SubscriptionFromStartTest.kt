/*
 * Each test points BackendSettings.paymentBaseUrl at the PaymentBackendStub's address and reloads
 * the web-payment billing module into Koin. It then stores a signed-in account in SessionStore
 * and, for the paid case, pays through the URL the repository hands out before the screen opens.
 * From there the tests act only through visible text. The unpaid test ends on the paywall. The
 * paid test checks the copied code, the support e-mail, and cancelling auto-renew, which it
 * confirms through the backend object's request log. @After closes that backend and restores the
 * base URL, because the setting lives on BackendSettings itself rather than on the test instance.
 */
package com.mivetix.cleaner

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import backend.stub.PaymentBackendStub
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionStore
import subscription2.SubscriptionRepository

/** From the start, Settings, Subscription over web payments (the payment backend's stand-in): unpaid and paid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class SubscriptionFromStartTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own backend and its own
     * captured default URL.
     */
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val payment = PaymentBackendStub()
    /**
     * Captured at construction, before openSubscription changes it, so stop can put it back.
     */
    private val defaultPaymentUrl = BackendSettings.paymentBaseUrl

    @After fun stop() {
        payment.close()
        BackendSettings.paymentBaseUrl = defaultPaymentUrl
    }

    private fun text(id: Int) = compose.activity.getString(id)
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Takes the last of the matching nodes, so text that appears more than once does not fail the
     * lookup the way onNodeWithText would.
     */
    private fun clickLast(text: String) = compose.onAllNodesWithText(text).onLast().performClick()

    /** The subscription screen over web payments, with a signed-in account; [paid] pays a month first. */
    private fun openSubscription(paid: Boolean): SessionStore.Account {
        // Set before the billing module is reloaded below.
        BackendSettings.paymentBaseUrl = payment.baseUrl
        // allowOverride lets the module's definitions replace the ones Koin already holds.
        GlobalContext.get().loadModules(listOf(yookassaBillingModule()), allowOverride = true)
        val account = SessionStore.Account(null, "user@example.com", "Google", "token-s")
        // The credentials go into the SessionStore that Koin hands out, so the screen opens signed
        // in. The account's token is compared with the clipboard later.
        GlobalContext.get().get<SessionStore>().setCredentials(account)
        // getPaymentUrl is a suspend function, hence runBlocking. The !! fails the test if no URL
        // comes back, and pay settles that URL with the backend before any screen opens.
        if (paid) payment.pay(runBlocking { GlobalContext.get().get<SubscriptionRepository>().getPaymentUrl("11") }!!)
        clickLast(text(R.string.tab_settings))
        // Waits for the entry to be composed before clicking it.
        waitFor(text(R.string.subscription_title))
        clickLast(text(R.string.subscription_title))
        return account
    }

    @Test
    fun unpaidChooseAPlanOpensThePaywall() {
        openSubscription(paid = false)
        // Unpaid, the screen offers both a plan choice and support.
        waitFor(text(R.string.select_plan))
        waitFor(text(R.string.subscription_contact_support))
        clickLast(text(R.string.select_plan))
        // The paywall is recognised by its Year plan.
        waitFor("Year")
    }

    @Test
    fun thePaidScreenCopiesTheCodeCancelsAutoRenewAndWritesToSupport() {
        val account = openSubscription(paid = true)
        // The manage section shows only once the screen has loaded the paid state.
        waitFor(text(R.string.subscription_manage))

        clickLast(text(R.string.subscription_copy_code))
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        // The copied code is the account's token.
        assertEquals(account.token, clipboard.primaryClip!!.getItemAt(0).text)

        // Support writes the e-mail of the Settings Support card.
        clickLast(text(R.string.subscription_contact_support))
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals(Intent.ACTION_SENDTO, intent.selector!!.action)
        assertArrayEquals(arrayOf(text(R.string.support_email)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(text(R.string.support_email_subject), intent.getStringExtra(Intent.EXTRA_SUBJECT))

        // Cancel auto-renew (offered with the plan and in the manage section) asks first; confirming reaches the backend.
        compose.onAllNodesWithText(text(R.string.button_cancel_subscription)).assertCountEquals(2)
        clickLast(text(R.string.button_cancel_subscription))
        // Matches only the button inside a dialog, so the confirmation is pressed rather than a
        // screen button.
        compose.onAllNodes(hasText(text(R.string.button_cancel_subscription)) and hasAnyAncestor(isDialog())).onLast().performClick()
        // Waits until the backend object has logged the cancel request.
        compose.waitUntil(10_000) { "POST subscription/cancel" in payment.requests }
        // The plan stays until its end without renewing: the time left, and nothing says it renews or offers to cancel.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text(R.string.button_cancel_subscription)).fetchSemanticsNodes().isEmpty() }
        waitFor(text(R.string.next_renewal_days_text))
        // No node may contain "renew" in any case, so any remaining renewal wording fails the
        // test.
        compose.onAllNodes(hasText("renew", substring = true, ignoreCase = true)).assertCountEquals(0)
    }
}
