package app.auth2

import app.util.runScoped
import kotlinx.coroutines.CoroutineScope

class ClearTokenJob(private val sessionComponents: DelegatingSessionComponents) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Credentials are cleared before the sign-out callback runs.
		sessionComponents.sessionStore.setCredentials(null)
		runScoped { sessionComponents.onSignedOut() }
	}

}
