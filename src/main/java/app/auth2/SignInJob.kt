/*
 * Launchable coroutine body that runs AuthComponent's Google sign-in and ignores its scope.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope

class SignInJob(private val authComponent: AuthComponent) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		authComponent.signInWithGoogle()
	}

}
