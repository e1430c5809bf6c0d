package app.billing

import app.auth2.AuthServiceUnavailable as AuthServiceUnavailableState
import app.auth2.NetworkUnavailable as NetworkUnavailableState
import app.auth2.NotVerified as NotVerifiedState

// The auth error objects (Java singletons) as values, for StateDescriptorFactory's kinds 8-11.
internal val AuthServiceUnavailable: AuthServiceUnavailableState get() = AuthServiceUnavailableState.INSTANCE
internal val NetworkUnavailable: NetworkUnavailableState get() = NetworkUnavailableState.INSTANCE
internal val NotVerified: NotVerifiedState get() = NotVerifiedState.INSTANCE
