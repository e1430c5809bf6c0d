package app.auth2

import kotlinx.serialization.KSerializer

/** The serializer of the error slot's configurations. */
@Suppress("UNCHECKED_CAST")
val authErrorSerializer: KSerializer<AuthError>
    get() = AuthError.Companion.serializer() as KSerializer<AuthError>

/** A copy of the state with [isInProgress] (the Java field inProcess) changed. */
fun State.copy(isInProgress: Boolean = inProcess): State = State(isInProgress)
