package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.flow.AccountControlState
import app.theme.LocalAppColors
import app.theme.ThemeLocal
import com.mivetix.cleaner.R

/** The account sheet of the subscription screen: who is signed in, and sign-out. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetHost(state: AccountControlState) {
    ModalBottomSheet(onDismissRequest = state::dismiss, containerColor = LocalAppColors.current.background) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.subscription_signed_in_with, state.account.authenticationService), style = ThemeLocal.current.titleSmall)
            OutlinedButton(onClick = state::signOut, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.subscription_sign_out))
            }
        }
    }
}
