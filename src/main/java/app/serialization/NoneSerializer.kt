package app.serialization

import kotlinx.serialization.KSerializer

/** The serializer of the stateless [NoneState] (its lazy object serializer). */
@Suppress("UNCHECKED_CAST")
object NoneSerializer : KSerializer<NoneState> by (NoneState.INSTANCE.serializer() as KSerializer<NoneState>)
