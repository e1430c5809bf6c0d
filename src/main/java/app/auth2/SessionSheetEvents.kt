package app.auth2

/** The account sheet's event: sign out (DelegatingSessionComponents.signOut). */
object SignOutRequest

/** The account sheet's output to its parent: the account is signed out, so the sheet closes. */
object SignedOut

/** The account sheet's dependencies (SessionBundle holds the session store). */
interface SessionDependencies

/** The sign-in screen's dependencies (ServiceBundle: context, authenticator, session store). */
interface ServiceDependencies

/** Tells the parent that the account is gone: runs the sheet's output body (SignedOutOutputLambda) once. */
fun DelegatingSessionComponents.onSignedOut() {
    SignedOutOutputLambda(this, null).invoke(scope, null)
}
