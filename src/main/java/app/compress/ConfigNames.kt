package app.compress

import kotlinx.serialization.KSerializer

/** Configuration.Preview and Configuration.Result under the names the hubs use. */
typealias PreviewConfig = Preview
typealias ConfigResult = Result

/** The result screen's state (ResultComponent.State) under the name the screens use. */
typealias ResultState = State

/** The plugin serializers of the Preview and Result configurations, as the Java companions name them. */
object PreviewConfigSerializer : KSerializer<Preview> by Preview.serializer()

object ConfigurationResultSerializer : KSerializer<Result> by Result.serializer()
