package di

import fallbackbilling.fallbackBillingModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import yookassa.yookassaModule

/** Selector 18 picks web payments for a Russian system locale, else Play (absent under Robolectric), else the fallback. */
@RunWith(RobolectricTestRunner::class)
class BillingChoiceTest {
    private fun chosen() = module {}.also { ModuleDefinitions(18)(it) }.includedModules

    @Test
    @Config(qualifiers = "ru")
    fun russianLocaleTakesWebPayments() {
        assertTrue(yookassaModule in chosen())
    }

    @Test
    @Config(qualifiers = "en")
    fun otherLocaleWithoutPlayServicesTakesTheFallback() {
        assertTrue(fallbackBillingModule in chosen())
    }
}
