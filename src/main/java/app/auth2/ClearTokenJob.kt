package app.auth2

import app.util.runScoped
import kotlinx.coroutines.CoroutineScope

class ClearTokenJob(private val sessionComponents: DelegatingSessionComponents) : suspend (CoroutineScope) -> Unit {

	/** The form the sign-out sheet's Java code builds (its second argument, a continuation, is unused). */
	constructor(sessionComponents: DelegatingSessionComponents, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(sessionComponents)

	override suspend fun invoke(scope: CoroutineScope) {
		// Credentials are cleared before the sign-out callback runs.
		sessionComponents.sessionStore.setCredentials(null)
		runScoped { sessionComponents.onSignedOut() }
	}

}
