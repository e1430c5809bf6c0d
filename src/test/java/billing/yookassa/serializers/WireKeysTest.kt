/*
 * Compares the handwritten serializers with each data class's own serializer() by running the same
 * JSON through both. Responses must decode to equal objects, encoding must reproduce the input
 * text exactly, and the request must use the jwt_token key in both directions.
 */
package billing.yookassa.serializers

import authorization.GoogleIdVerificationRequestSerializer
import authorization.GoogleIdVerificationResponseSerializer
import com.mivetix.authorization.impl.data.GoogleIdVerificationRequest
import com.mivetix.authorization.impl.data.GoogleIdVerificationResponse
import com.mivetix.billing.yookassa.data.CommonHttpResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hand serializers and the classes' own serializers read and write the same wire keys. */
class WireKeysTest {
    @Test
    fun handAndPluginSerializersAgree() {
        val common = """{"status":404,"mesasge":"No active subscription"}"""
        assertEquals(Json.decodeFromString(CommonHttpResponseSerializer, common), Json.decodeFromString(CommonHttpResponse.serializer(), common))
        // Encoding is compared with this string, so the keys and their order must match exactly.
        // The null subject is still written out.
        val response = """{"client_uuid":"u-1","mesasge":"OK","status":200,"subject":null}"""
        val decoded = Json.decodeFromString(GoogleIdVerificationResponseSerializer, response)
        assertEquals(GoogleIdVerificationResponse("u-1", "OK", 200, null), decoded)
        assertEquals(response, Json.encodeToString(GoogleIdVerificationResponse.serializer(), decoded))
        assertEquals(response, Json.encodeToString(GoogleIdVerificationResponseSerializer, decoded))
        val request = GoogleIdVerificationRequest("jwt")
        assertEquals(Json.encodeToString(GoogleIdVerificationRequest.serializer(), request), Json.encodeToString(GoogleIdVerificationRequestSerializer, request))
        // Decoding the raw jwt_token JSON gives back an equal request.
        assertEquals(request, Json.decodeFromString(GoogleIdVerificationRequestSerializer, """{"jwt_token":"jwt"}"""))
    }
}
