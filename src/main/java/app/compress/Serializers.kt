package app.compress

import kotlinx.serialization.KSerializer

/** The plugin serializers of the result screen's state and the video preview dialog's configuration, as the Java companions name them. */
object ResultStateSerializer : KSerializer<State> by State.serializer()

object VideoPreviewConfigSerializer : KSerializer<VideoPreviewConfig> by VideoPreviewConfig.serializer()
