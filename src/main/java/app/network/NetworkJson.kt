package app.network

import kotlinx.serialization.json.Json

/** The JSON settings of the app's HTTP APIs: fields the app does not know are skipped. */
object NetworkJson {
    val json = Json { ignoreUnknownKeys = true }
}
