package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.addRowGap
import app.ui.screens.addSmallSpacer

/**
 * The two no-argument composables of app/ui/screens/SubscriptionComposables.kt run with a
 * hand-passed composer (their restart lambdas are app.modules.ModuleDefinition cases 1 and 2).
 */
object ScreenContent {
    fun primaryContent(changed: Int, composer: Composer) = invokeWith(changed, composer) { addSmallSpacer() }

    fun secondaryContent(changed: Int, composer: Composer) = invokeWith(changed, composer) { addRowGap() }

    @Suppress("UNCHECKED_CAST")
    private fun invokeWith(changed: Int, composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
