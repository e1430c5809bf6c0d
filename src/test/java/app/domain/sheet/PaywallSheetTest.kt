/*
 * Exercises the paywall sheet built by the Koin paywall module against a local payment backend
 * stub. It covers the sheet's plan list, its Compose screen with two consents, and the purchase
 * round trip through the payment page and the app's deep link. As in the subscription screen test,
 * the stub's URL goes into BackendSettings before Koin is built, and a session with token
 * "token-p" is stored. Authentication is replaced by a factory that does nothing. Each test
 * creates the sheet through PaywallSheetFactory, casts it to BillingComponent and idles the main
 * looper until the plans have loaded.
 */
package app.domain.sheet

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.authorization.AuthComponentFactory
import app.component.ComponentContext as AppContext
import app.purchase.PurchaseChecker
import backend.stub.PaymentBackendStub
import billing.di.paywallModule
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.cleaner.MainActivity
import com.mivetix.components.DefaultAppComponentContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.mivetix.cleaner.R
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import session.SessionStore

@RunWith(RobolectricTestRunner::class)
class PaywallSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Property initializers run in order, so the URL is set before the Koin graph below is built.
     */
    private val backend = PaymentBackendStub().also { BackendSettings.paymentBaseUrl = it.baseUrl }
    private val session = SessionStore(app.getSharedPreferences("paywall-test", Context.MODE_PRIVATE))
        .apply { setCredentials(SessionStore.Account(null, null, "Google", "token-p")) }
    private val koin = koinApplication {
        modules(
            module {
                single<Context> { app }
                single { session }
                single<AuthComponentFactory> {
                    object : AuthComponentFactory {
                        override fun createAuthentication(componentContext: AppContext, onAuthenticated: suspend () -> Unit) = Unit
                    }
                }
            },
            yookassaBillingModule(),
            paywallModule,
        )
    }.koin

    @After
    fun stop() {
        backend.close()
        koin.close()
    }

    private fun context(lifecycle: LifecycleRegistry = LifecycleRegistry()) =
        DefaultAppComponentContext(DefaultComponentContext(lifecycle))

    @Test
    fun withoutSubscriptionTheCheckSaysNoAndTheSheetShowsTheBackendsPlans() {
        // Before any payment on the stub, the purchase checker answers no.
        assertFalse(runBlocking { koin.get<PurchaseChecker>().isSubscribed() })
        val sheet = koin.get<PaywallSheetFactory>().createComponent(context()) { } as BillingComponent
        idleUntil { !sheet.state.value.loadingSubscriptions }

        // Plan names and formatted prices come from the stub backend, in its order.
        assertEquals(listOf("Month" to "199 RUB", "Year" to "1490 RUB"), sheet.state.value.subscriptions.map { it.name to it.formattedPrice })
        assertFalse(sheet.state.value.loadingError)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSheetsScreenShowsThePlansAndBuysOnlyWithBothConsents() {
        val sheet = koin.get<PaywallSheetFactory>().createComponent(context()) { } as BillingComponent
        idleUntil { sheet.state.value.subscriptions.size == 2 }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { BillingSheet(sheet) }

        compose.onNodeWithText("1490 RUB").assertExists()
        compose.onNodeWithText("Year").performClick()
        // Clicking the second plan's text selects index 1.
        assertEquals(1, sheet.state.value.selectedIndex)
        // The chosen plan's toggle (27dp in: row padding 12, toggle padding 2, radius 13) is filled in its outline's colour; the other's is empty.
        val dp = app.resources.displayMetrics.density
        val year = compose.onNodeWithText("Year").captureToImage().asAndroidBitmap()
        val month = compose.onNodeWithText("Month").captureToImage().asAndroidBitmap()
        // A pixel 1 dp in, on the vertical middle, is taken as the row's outline colour.
        val outline = year.getPixel(dp.toInt(), year.height / 2)
        assertEquals(outline, year.getPixel((27 * dp).toInt(), year.height / 2))
        assertNotEquals(outline, month.getPixel((27 * dp).toInt(), month.height / 2))
        // Subscribe stays disabled until both consents are ticked.
        compose.onNodeWithText(app.getString(R.string.subscribe)).assertIsNotEnabled()
        // performScrollTo brings each consent into view inside the sheet before clicking it.
        compose.onNodeWithText(app.getString(R.string.i_agree_there)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.i_agree_personal)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.subscribe)).assertIsEnabled()
    }

    @Test
    fun thePaymentPagesDeepLinkReachesTheSheetWhichClosesWhenPremium() {
        val outputs = mutableListOf<Any?>()
        val lifecycle = LifecycleRegistry()
        // Every output the sheet emits is recorded for the assertions at the end.
        val sheet = koin.get<PaywallSheetFactory>().createComponent(context(lifecycle)) { outputs += it } as BillingComponent
        // The sheet is resumed here, unlike in the other tests, and stays resumed when the deep
        // link arrives.
        lifecycle.resume()
        idleUntil { sheet.state.value.subscriptions.size == 2 }

        // Index 1 is the yearly plan in the stub's list.
        sheet.handleAction(SelectPlan(1))
        sheet.handleAction(Purchase)
        // The purchase opens the payment page asynchronously, so the test waits for the started
        // activity.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Once processing ends, the sheet has emitted nothing yet, since no payment has been made.
        idleUntil { !sheet.state.value.inProcess }
        assertEquals(emptyList<Any?>(), outputs)

        // The user pays on the page; the backend sends the browser back to the app's deep link.
        assertEquals(200, backend.pay(page.dataString!!))
        // MainActivity is created with the success deep link, as the redirect would open it.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("mivetix://success")))
            .create()
        idleUntil { outputs.isNotEmpty() }

        // The sheet's only output is Hidden, and the checker now reports a subscription.
        assertEquals(listOf<Any?>(SheetController.Hidden), outputs)
        assertTrue(runBlocking { koin.get<PurchaseChecker>().isSubscribed() })
    }
}
