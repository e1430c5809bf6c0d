/*
 * Checks which billing module ModuleDefinitions(18) adds for each locale and Play services state.
 * Each test sets the locale through Robolectric qualifiers and, where Play services should exist,
 * installs the PlayServicesPresent shadow. It then asserts that the expected module is among those
 * included.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package di

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import fallbackbilling.fallbackBillingModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import playbilling.playBillingModule
import yookassa.yookassaModule

/** Selector 18 picks web payments for a Russian system locale, else Play where its services are, else the fallback. */
@RunWith(RobolectricTestRunner::class)
class BillingChoiceTest {
    /**
     * Applies the selector to an empty Koin module and returns the modules it included. The tests
     * check membership only, so extra includes do not fail them.
     */
    private fun chosen() = module {}.also { ModuleDefinitions(18)(it) }.includedModules

    /** A device with Google Play services (Robolectric has none). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        /**
         * Answering SUCCESS for any context makes the selector see Play services. The last test
         * leaves this shadow out so that they are missing.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    @Config(qualifiers = "ru", shadows = [PlayServicesPresent::class])
    fun russianLocaleTakesWebPayments() {
        assertTrue(yookassaModule in chosen())
    }

    @Test
    @Config(qualifiers = "en", shadows = [PlayServicesPresent::class])
    fun otherLocaleWithPlayServicesTakesPlay() {
        assertTrue(playBillingModule in chosen())
    }

    @Test
    @Config(qualifiers = "en")
    fun otherLocaleWithoutPlayServicesTakesTheFallback() {
        assertTrue(fallbackBillingModule in chosen())
    }
}
