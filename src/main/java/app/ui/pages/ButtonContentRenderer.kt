package app.ui.pages
import androidx.compose.ui.res.StringResourceCalls
import com.mivetix.cleaner.R

import app.ui.function.ComposableScopeContent
import androidx.compose.runtime.*
import kotlin.Unit

import androidx.compose.material3.TextCalls

import androidx.compose.runtime.Composer

object ButtonContentRenderer : ComposableScopeContent {
    /**
     * Draws the text from string resource button_continue when shouldExecute returns true. Otherwise only
     * composer.skipToGroupEnd() runs, and Unit is returned either way.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextCalls.Text(
                StringResourceCalls.stringResource(R.string.button_continue, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
