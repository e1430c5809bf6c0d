package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.mivetix.cleaner.R

/** Card bodies of the account section for code that passes the composer by hand. */
object AccountScreenLambdas {
    /** The card shown without an account: the call to sign in. */
    @JvmField
    val noAccountContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        val block: @Composable () -> Unit = { CardLabel(R.string.subscription_sign_in) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
