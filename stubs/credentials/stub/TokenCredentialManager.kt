// Stand-in for androidx.credentials.CredentialManager under Robolectric (no credential provider there): it answers every sign-in request with a Google ID token credential carrying the token that [nextToken] supplies, or fails when that is null.
package credentials.stub

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class TokenCredentialManager(private val nextToken: () -> String?) : CredentialManager {

    /** The sign-in requests received, in order. */
    val requests = mutableListOf<GetCredentialRequest>()

    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        requests += request
        // The token is drawn when the request arrives, before the executor runs; the request's
        // options and the cancellation signal are ignored, unlike the real manager, which answers
        // by the options and honours cancellation.
        val token = nextToken()
        executor.execute {
            if (token == null) {
                callback.onError(NoCredentialException("No Google account"))
            } else {
                val credential = GoogleIdTokenCredential.Builder().setId("user@example.com").setIdToken(token).build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(NoCredentialException("Not prepared")) }

    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(NoCredentialException("Not supported")) }

    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException("Not supported")) }

    /**
     * Reports success without clearing anything, where the real manager clears provider state.
     */
    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    /**
     * Throws, where the real manager returns a settings intent.
     */
    override fun createSettingsPendingIntent(): PendingIntent = throw UnsupportedOperationException("No settings")
}
