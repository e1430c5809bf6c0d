/*
 * Fixed composable lambdas for prompt buttons and the permission card group, each held once in an
 * object. SettingsStyle lets code that holds a Composer but is not composable itself read theme
 * values: each function passes its composable expression to read, which runs it in that composer
 * and returns the result.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.mivetix.cleaner.R

/** Button label of the info prompt (ComposeLambdaHost kind 0). */
object InfoPromptSingletons {
    val closeButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_close)) }
}

/** Button label of the confirm prompt (kind 1). */
object ConfirmPromptSingletons {
    val confirmButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_confirm)) }
}

/** Labels of the choice prompt (kind 3) and the permission card group (kind 4). */
object PromptSingletons {
    val confirmButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_confirm)) }
    val cancelButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_cancel)) }
    /**
     * Puts the default permission label into the request message's format string, padded 16 dp.
     */
    val headerContent: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.permission_request_message, stringResource(R.string.permission_label_default)),
            Modifier.padding(16.dp),
        )
    }
    val actionContent: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.tab_settings), Modifier.padding(16.dp))
    }
}

/** Colours and divider of the settings cards, called with a hand-passed composer. */
object SettingsStyle {
    /**
     * The caller must be inside an active composition of this composer, since body reads
     * composition locals such as LocalAppColors.
     */
    private fun <T> read(composer: Composer, body: @Composable () -> T): T {
        var value: Any? = null
        // Stores body's result in value, since the wrapper lambda itself returns Unit.
        val run: @Composable () -> Unit = { value = body() }
        // Calls the composable lambda directly with the composer and a changed mask of 0.
        @Suppress("UNCHECKED_CAST")
        (run as (Composer, Int) -> Unit).invoke(composer, 0)
        // The invoke above sets value before this line runs, so the cast returns body's result.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    fun cardColors(composer: Composer): CardColors = read(composer) {
        CardDefaults.cardColors(containerColor = LocalAppColors.current.surface)
    }

    fun clickableColors(composer: Composer): CardColors = read(composer) {
        // Same surface container as cardColors, but content is drawn in the palette's primary
        // colour.
        CardDefaults.cardColors(containerColor = LocalAppColors.current.surface, contentColor = LocalAppColors.current.primary)
    }

    /** A thin divider between the cards. */
    fun divider(changed: Int, composer: Composer) = read(composer) { HorizontalDivider() }
}
