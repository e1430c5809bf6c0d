package app.domain.stats

import kotlinx.serialization.KSerializer

/** The plugin serializers of the compressor's data classes, under the names the hand serializers use. */
val VideoModelSerializer: KSerializer<VideoModel> get() = VideoModel.serializer()

val VideoEncodingParametersSerializer: KSerializer<VideoEncodingParameters> get() = VideoEncodingParameters.serializer()
