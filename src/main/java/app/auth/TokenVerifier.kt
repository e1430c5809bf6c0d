package app.auth

/**
 * Exchanges a Google id token (JWT) for the app's own account token.
 */
interface TokenVerifier {
    suspend fun verifyToken(jwtToken: String): AuthResult
}

/** The name the Koin modules bind the verifier under. */
typealias IdVerifier = TokenVerifier
