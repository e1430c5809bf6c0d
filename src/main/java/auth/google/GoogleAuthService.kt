package auth.google

import com.mivetix.authorization.impl.data.GoogleIdVerificationRequest
import com.mivetix.authorization.impl.data.GoogleIdVerificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The auth server's Retrofit API (its base URL is a setting of the network module).
 */
interface GoogleAuthService {
    @POST("google")
    suspend fun verifyGoogleId(@Body request: GoogleIdVerificationRequest): Response<GoogleIdVerificationResponse>
}
