package app.auth

/**
 * Exchanges a Google id token (JWT) for the app's own account token.
 */
interface TokenVerifier {
    suspend fun verifyToken(jwtToken: String): AuthResult
}
