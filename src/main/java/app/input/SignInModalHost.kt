/*
 * Shows the sign-in sheet for an AuthComponent passed in as an untyped state. While the
 * component's state reports a sign-in in process, a spinner replaces the sign-in button, and the
 * button launches a SignInJob in the component's own coroutine scope. The privacy link hands the
 * policy URL to openUrl with the component's context. Any error child in the component's slot
 * draws an alert beside the sheet until dismissError clears it.
 */
package app.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth2.AuthComponent
import app.auth2.SignInJob
import app.theme.LocalAppColors
import app.util.openUrl
import com.mivetix.cleaner.R
import kotlinx.coroutines.launch
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The Google sign-in sheet of the subscription screen: sign in, the privacy policy, and its progress. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignInModalHost(state: Any, onDismiss: () -> Unit) {
    // Any state that is not an AuthComponent draws nothing, neither the sheet nor the error
    // dialog.
    val component = state as? AuthComponent ?: return
    val inProcess = component.stateHolder.collectAsState().value.inProcess
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = LocalAppColors.current.background) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While a sign-in is in process the button is gone, so a second job cannot be launched
            // on top of the running one.
            if (inProcess) {
                CircularProgressIndicator()
            } else {
                Button(
                    onClick = { component.coroutineScope.launch(block = SignInJob(component)) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.sign_in_with_google)) }
            }
            // The URL is read here because stringResource is composable and cannot be called
            // inside the onClick lambda.
            val privacyUrl = stringResource(R.string.privacy_policy_url)
            TextButton(onClick = { openUrl(component.context, privacyUrl) }) {
                Text(stringResource(R.string.privacy_policy))
            }
        }
    }
    // A failed sign-in shows its error (network, service, not verified) until it is dismissed.
    component.childSlot.subscribeAsState().value.child?.instance?.let { error ->
        AlertDialog(
            onDismissRequest = component::dismissError,
            confirmButton = { TextButton(onClick = component::dismissError) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(error.message) },
        )
    }
}
