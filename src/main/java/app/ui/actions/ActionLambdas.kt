package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** Button labels for code that passes the composer by hand. */
object ActionLambdas {
    /** The bottom action button's label. */
    @JvmField
    val buttonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        val block: @Composable () -> Unit = { Text(stringResource(R.string.button_continue)) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
