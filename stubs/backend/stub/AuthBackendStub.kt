// Stand-in for the app's sign-in backend (the auth server behind auth.google.GoogleAuthService): a small
// HTTP server on the loopback address that verifies only the Google id tokens it issued itself.
package backend.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

/**
 * The sign-in backend stand-in. [issueIdToken] plays Google handing the user an id token; the
 * server accepts only such tokens and answers each subject with one stable account id.
 */
class AuthBackendStub : AutoCloseable {
    private val issued = mutableMapOf<String, String>()
    private val accounts = mutableMapOf<String, String>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/oauth/mobile/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val baseUrl: String = "http://${server.address.address.hostAddress}:${server.address.port}/oauth/mobile/"

    /** A new id token for the Google account [subject]. */
    @Synchronized
    fun issueIdToken(subject: String): String = "idtoken-${UUID.randomUUID()}".also { issued[it] = subject }

    override fun close() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/oauth/mobile/")
        if (exchange.requestMethod != "POST" || path != "google") return exchange.send(404, answer(404, "Not found", null, null))
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()
        val jwt = body?.get("jwt_token")?.jsonPrimitive?.contentOrNull ?: return exchange.send(400, answer(400, "jwt_token missing", null, null))
        val subject = issued[jwt] ?: return exchange.send(401, answer(401, "Token not verified", null, null))
        val account = accounts.getOrPut(subject) { UUID.randomUUID().toString() }
        exchange.send(200, answer(200, "OK", account, subject))
    }

    private fun answer(status: Int, message: String, clientUuid: String?, subject: String?) = buildJsonObject {
        if (clientUuid == null) put("client_uuid", JsonNull) else put("client_uuid", clientUuid)
        put("mesasge", message)
        put("status", status)
        if (subject == null) put("subject", JsonNull) else put("subject", subject)
    }.toString()

    private fun HttpExchange.send(status: Int, json: String) {
        val bytes = json.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}
