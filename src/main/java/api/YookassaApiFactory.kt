package api

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the payment backend's Retrofit API for a base URL (a setting of the network module; the
 * tests point it at the backend stand-in).
 */
internal object YookassaApiFactory {
    private val json = Json { ignoreUnknownKeys = true }

    fun create(baseUrl: String, client: OkHttpClient = OkHttpClient()): YookassaApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .build()
            .create(YookassaApi::class.java)
}
