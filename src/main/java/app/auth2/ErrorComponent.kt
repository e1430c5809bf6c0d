/*
 * Resolves the message text for an auth error dialog, reading each string through the parent
 * AuthComponent's context.
 */
package app.auth2

import app.modules.ComponentContext
import com.mivetix.cleaner.R

class ErrorComponent(

    private val parent: AuthComponent,

    ctx: ComponentContext,

    reason: AuthError

) : ComponentContext by ctx {

	/**
	 * Any reason other than these three throws NoWhenBranchMatchedException while the component is
	 * being constructed.
	 */
	val message = when (reason) {

		is AuthServiceUnavailable -> parent.context.getString(R.string.auth_error_2)
		NetworkUnavailable.INSTANCE -> parent.context.getString(R.string.auth_error_1)
		NotVerified.INSTANCE -> parent.context.getString(R.string.auth_error_3)

		else -> throw NoWhenBranchMatchedException()
	}

}
