/*
 * Verifies tokens against a local auth backend stub. An issued token verifies, and a second token
 * for the same user gives an equal VerifiedToken. An unknown string is a failure. Once the stub is
 * closed, a freshly issued token comes back as unauthenticated rather than as a failure.
 */
package google.auth

import app.auth.AuthResultFailure
import app.auth.AuthResultUnauthenticated
import app.auth.VerifiedToken
import auth.google.GoogleAuthServiceFactory
import backend.stub.AuthBackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GoogleIdVerifierTest {
    @Test
    fun onlyTokensTheServerVerifiesGiveAnAccount() = runBlocking {
        val server = AuthBackendStub()
        val verifier = GoogleIdVerifier(GoogleAuthServiceFactory.create(server.baseUrl))
        val first = verifier.verifyToken(server.issueIdToken("user-1")) as VerifiedToken
        assertEquals(first, verifier.verifyToken(server.issueIdToken("user-1")))
        assertTrue(verifier.verifyToken("forged") is AuthResultFailure)
        server.close()
        assertEquals(AuthResultUnauthenticated, verifier.verifyToken(server.issueIdToken("user-1")))
    }
}
