package app.auth2

/** The account sheet's event: sign out (DelegatingSessionComponents.startSync). */
object SyncRequest

/** The account sheet's output to its parent: the account is signed out, so the sheet closes. */
object LoadingIndicator

/** The account sheet's dependencies (DelegatingTouchListener holds the session store). */
interface SessionDependencies

/** The sign-in screen's dependencies (ServiceBundle: context, authenticator, session store). */
interface ServiceDependencies

/** Tells the parent that the account is gone: runs the sheet's output body (FlowCollectionLambda) once. */
fun DelegatingSessionComponents.onSignedOut() {
    FlowCollectionLambda(this, null).invoke(scope, null)
}
