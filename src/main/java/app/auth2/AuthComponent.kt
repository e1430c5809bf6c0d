package app.auth2

import android.content.Context
import app.auth3.AccountModel
import app.auth3.AuthCancelled
import app.auth3.AuthPending
import app.auth3.AuthResult
import app.auth3.AuthRetry
import app.auth3.AuthSuccess
import google.auth.GoogleAuthenticator
import google.auth.SignInWithGoogle
import session.setCredentials
import app.logging.LogLevel
import app.logging.Logger
import events.UiEvent
import app.modules.AuthService
import app.modules.ComponentContext
import app.navstate.SlotRouter
import app.navstate.activate
import app.navstate.dismiss
import app.navstate.createBoundedChildSlot
import app.util.openUrl
import app.util.runScoped
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.mivetix.cleaner.R

class AuthComponent(
    componentContext: ComponentContext,
    internal val context: Context,
    private val authenticator: Lazy<GoogleAuthenticator>,
    private val authService: AuthService,
    private val onAuthenticated: suspend () -> Unit
) : ComponentContext by componentContext {

    private val stateFlow = MutableStateFlow(State(false))
    private val errorNavigation = SlotRouter()
    val stateHolder: StateFlow<State> = stateFlow.asStateFlow()

    val childSlot = createBoundedChildSlot(
        router = errorNavigation,
        serializer = authErrorSerializer,
        handleBackButton = true
    ) { config, childContext ->
        ErrorComponent(this, childContext, config)
    }

	/**
	 * AuthRetry and AuthCancelled only open an error slot. AuthSuccess stores credentials and then
	 * calls onAuthenticated. AuthPending (the server refused the token) opens the not-verified error.
	 */
	suspend fun handleAuthResult(result: AuthResult) {
		if (result is AuthRetry) { errorNavigation.activate(NetworkUnavailable.INSTANCE); return }

		if (result == AuthCancelled) { errorNavigation.activate(AuthServiceUnavailable.INSTANCE); return }

		if (result is AuthSuccess) {
			if (Logger.isEnabled()) {
				Logger.log(LogLevel.INFO, "AuthenticationComponent", "Token successfully verified", null)
			}
			val account = AccountModel(result.token)
			// Reading the Lazy value forces the authenticator to be created before credentials are
			// stored.
			authenticator.value.let { }
			authService.setCredentials(account)
			runScoped { onAuthenticated() }
			return
		}
		if (result == AuthPending) { errorNavigation.activate(NotVerified.INSTANCE); return }
		if (result != AuthPending) throw NoWhenBranchMatchedException()
		return
	}

	internal suspend fun signInWithGoogle() {
		// The flag is cleared only after the result has been handled, so it stays set while the
		// error slot or onAuthenticated runs.
		stateFlow.update { it.copy(isInProgress = true) }
		// The Google id token is verified by the auth server before it becomes the account.
		val authResult = SignInWithGoogle(authenticator.value)() as AuthResult
		handleAuthResult(authResult)
		stateFlow.update { it.copy(isInProgress = false) }
	}

	/**
	 * Sign-in is launched in the component's scope so the caller is not suspended. Any action
	 * other than these two throws.
	 */
	fun onEvent(action: UiEvent) {
		if (action == AuthenticateWithGoogle.INSTANCE) {
			coroutineScope.launch(block = SignInJob(this))
			return
		}
		if (action != OpenPrivacyPolicy.INSTANCE) throw NoWhenBranchMatchedException()
		openUrl(context, context.getString(R.string.privacy_policy_url))
		return
	}

	/** The output to the parent as the compiled bodies call it (SignedInOutputLambda): signed in, so onAuthenticated runs. */
	val output: (ComponentEvent) -> Unit = { coroutineScope.launch { onAuthenticated() } }

	/** Closes the error dialog. */
	fun dismissError() = errorNavigation.dismiss()

	companion object {
		/** Sign-in as the compiled continuation (SignInContinuation) re-enters it. */
		@JvmStatic
		suspend fun signIn(component: AuthComponent) = component.signInWithGoogle()
	}

}
