package app.ui.content

import app.ui.function.ComposableScopeContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/**
 * The slots of the Google sign-in button (ComposableSlots' icon-and-label row): the Google mark filling
 * the 32 dp icon box, and the "Sign in with Google" label.
 */
object ButtonSlots {
    private val icon: @Composable BoxScope.() -> Unit = {
        Image(painterResource(R.drawable.ic_google), null, Modifier.matchParentSize())
    }

    private val label: @Composable () -> Unit = {
        Text(stringResource(R.string.sign_in_with_google))
    }

    /** Invoked as invoke(boxScope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val iconContent: ComposableScopeContent = ComposableScopeContent { scope, composer, changed ->
        (icon as (BoxScope, Composer, Int) -> Unit).invoke(scope as BoxScope, composer as Composer, changed as Int)
        Unit
    }

    /** Invoked as (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val labelContent: (Composer, Int) -> Unit = label as (Composer, Int) -> Unit
}
