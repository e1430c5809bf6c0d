/*
 * Obtains a Google ID token from the Credential Manager and returns it as a Kotlin Result. Each
 * fetch method hashes a fresh nonce, wraps it in a single Google ID option (filtered or
 * unfiltered), calls getCredential against the held activity and pulls the token out with the
 * extractIdToken extension. Any exception on that path, including a response with no token,
 * becomes a failed Result and is logged at WARN when logging is enabled. The verifier is exposed
 * internally so a caller can check the returned token afterwards.
 */
package google.auth

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.auth.Authenticator
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import googleid.FilteredGoogleIdOption
import googleid.GoogleIdOption
import logging.LogLevel
import logging.Logger
import java.util.UUID
import java.security.MessageDigest

class GoogleAuthenticator(
    private val activity: Activity,
    private val credentialManager: CredentialManager,
    internal val verifier: GoogleIdVerifier
) : Authenticator {

    /**
     * Succeeds with the raw token string, or fails carrying whatever was thrown; a new nonce is
     * hashed on every call.
     */
    suspend fun fetchGoogleIdTokenFiltered(): Result<String> {
        val hashedNonce = sha256Nonce()

        val googleIdOption = FilteredGoogleIdOption(
            hashedNonce = hashedNonce
        )

        val request = GetCredentialRequest(
            listOf(googleIdOption)
        )

        // runCatching turns exceptions from getCredential and from extraction into a failed Result
        // instead of letting them reach the caller.
        return runCatching {
            val result = credentialManager.getCredential(
                context = activity,
                request = request
            )

            // A null from extractIdToken means the credential was not a Google ID token custom
            // credential, so it is turned into an exception and ends up as a failure.
            result.extractIdToken() ?: throw IllegalArgumentException("Google id token is null")
        }
            .onFailure {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.WARN, TAG, "Unable to authenticate with Google:\n${it.message}", null)
                }
            }
    }

    /**
     * Same flow as the filtered variant, differing only in the option type placed in the request.
     */
    suspend fun fetchGoogleIdToken(): Result<String> {
        val hashedNonce = sha256Nonce()

        val googleIdOption = GoogleIdOption(
            hashedNonce = hashedNonce
        )

        val request = GetCredentialRequest(
            listOf(googleIdOption)
        )

        return runCatching {
            val result = credentialManager.getCredential(
                context = activity,
                request = request
            )

            result.extractIdToken() ?: throw IllegalArgumentException("Google id token is null")
        }
            .onFailure {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.WARN, TAG, "Unable to authenticate with Google:\n${it.message}", null)
                }
            }
    }

    /**
     * The opt-in is required for ByteArray.toHexString.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun sha256Nonce(): String {
        val rawNonce = UUID.randomUUID().toString()
        val bytes = rawNonce.toByteArray()
        // A 36-character UUID string hashes to 32 bytes, which toHexString renders as 64 lowercase
        // hex characters.
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)

        return digest.toHexString()
    }

    @Throws(GoogleIdTokenParsingException::class)
    private fun GetCredentialResponse.extractIdToken(): String? {
        val credential = credential

        return if (credential is CustomCredential && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            val extras = credential.data

            try {
                val id = extras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val idToken = extras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val displayName = extras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val familyName = extras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val givenName = extras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                // On API 33 and above the class-typed BundleCompat lookup is used; older releases
                // fall back to the untyped getParcelable.
                val profilePictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    BundleCompat.getParcelable(
                        extras,
                        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                        Uri::class.java
                    )
                } else {
                    extras.getParcelable<Uri?>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                }
                val phoneNumber = extras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                // A missing id or token throws NullPointerException here, and both values are
                // smart-cast to non-null for the lines that follow.
                id!!
                idToken!!

                val bundle = Bundle().apply {
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", id)
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", idToken)
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME", displayName)
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME", familyName)
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME", givenName)
                    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER", phoneNumber)
                    putParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", profilePictureUri)
                }

                // require throws IllegalArgumentException for empty strings; for example, an
                // idToken of "" ends up as a GoogleIdTokenParsingException and then as a failed
                // Result in the fetch methods.
                require(id.isNotEmpty()) { "id should not be empty" }
                require(idToken.isNotEmpty()) { "idToken should not be empty" }

                return idToken
            } catch (e: Exception) {
                // Every exception from the block is rewrapped, so callers only see the parsing
                // exception type, with the cause kept.
                throw GoogleIdTokenParsingException(e)
            }
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "GoogleAuthenticator"
    }
}
