package app.picker.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.picker.SearchComponent

/**
 * The smart-search screen as the compiled child content calls it, with the composer it is handed:
 * the search panel of app.download.ui (scaffold, top bar, group list, paywall sheet).
 */
fun ActionPanel(
    padding: PaddingValues,
    component: SearchComponent,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val body: @Composable () -> Unit = { app.download.ui.ActionPanel(padding, component) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
