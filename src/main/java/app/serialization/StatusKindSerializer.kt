package app.serialization

import kotlinx.serialization.KSerializer

/** The serializer of every status kind: the counter hierarchy's own [StatusSerializer]. */
object StatusKindSerializer : KSerializer<Status> by StatusSerializer
