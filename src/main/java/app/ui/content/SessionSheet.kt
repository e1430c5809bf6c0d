/*
 * Draws the account sheet's body for callers that hold a Composer. Content wraps Body in a
 * composable lambda and runs it with that composer. Body reads the signed-in account from the
 * session store and offers sign-out, which also dismisses the sheet.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth2.DelegatingSessionComponents
import app.theme.ThemeLocal
import com.mivetix.cleaner.R

/** The account sheet's body for code that passes the composer by hand. */
object SessionSheet {
    /**
     * Who is signed in, and sign-out: the components clear the account (signOut) and tell their
     * parent; [onDismissRequest] hides the sheet.
     */
    @JvmStatic
    fun Content(modifier: Modifier, components: DelegatingSessionComponents, onDismissRequest: Function0<*>, composer: Composer, changed: Int) {
        // The lambda captures the modifier, the components and the dismiss callback. The caller's
        // changed value is not passed on, and a mask of 0 is used in its place.
        val block: @Composable () -> Unit = { Body(modifier, components, onDismissRequest) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Body(modifier: Modifier, components: DelegatingSessionComponents, onDismissRequest: Function0<*>) {
        // collectAsState recomposes this body whenever the account changes. A null account hides
        // the signed-in line but keeps the sign-out button.
        val account = components.sessionStore.account.collectAsState().value
        Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (account != null) {
                Text(stringResource(R.string.subscription_signed_in_with, account.oauthService), style = ThemeLocal.current.titleSmall)
            }
            // signOut is called before onDismissRequest, so the sheet is asked to close only after
            // the components have been told.
            OutlinedButton(
                onClick = {
                    components.signOut()
                    onDismissRequest.invoke()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.subscription_sign_out)) }
        }
    }
}
