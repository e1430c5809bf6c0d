package app.serialization

import kotlinx.serialization.KSerializer

/** The plugin serializer of Progress under the name the state serializers use. */
object ProgressSerializer : KSerializer<Progress> by Progress.serializer()
