package auth.google

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the auth server's Retrofit API for a base URL (a setting of the network module; the tests
 * point it at the sign-in backend stand-in).
 */
object GoogleAuthServiceFactory {
    private val json = Json { ignoreUnknownKeys = true }

    fun create(baseUrl: String, client: OkHttpClient = OkHttpClient()): GoogleAuthService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .build()
            .create(GoogleAuthService::class.java)
}
