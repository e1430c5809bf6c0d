// Stand-in for the app's payment backend (the YooKassa web-payment server behind api.YookassaApi):
// a small HTTP server on the loopback address, doing the real work from its own state.
package backend.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The payment backend stand-in. It sells the plans of its own catalog, hands out payment links,
 * and records a subscription only when its payment page is opened (a test's own call, [pay]):
 * until then it knows no account as paid. [baseUrl] is where the app's API must point.
 */
class PaymentBackendStub : AutoCloseable {

    /** One plan of the catalog. */
    class Plan(val productId: Int, val title: String, val periodId: String, val periodValue: Int, val days: Long, val price: String)

    private class Order(val id: String, val token: String, val plan: Plan)

    private class Record(val purchaseTime: Long, val days: Long, var autorenew: Boolean)

    val plans = listOf(
        Plan(11, "Month", "month", 1, 30, "199 RUB"),
        Plan(12, "Year", "year", 1, 365, "1490 RUB"),
    )

    private val orders = mutableMapOf<String, Order>()
    private val subscriptions = mutableMapOf<String, Record>()

    /** Every request received, as "METHOD path", in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** When set, every API call answers with this HTTP status (a backend outage). */
    @Volatile
    var failWith: Int? = null

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/api/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val baseUrl: String = "http://${server.address.address.hostAddress}:${server.address.port}/api/"

    /** Opens the payment page of [formUrl] as the user's browser would, which pays the order. */
    fun pay(formUrl: String): Int {
        val connection = java.net.URL(formUrl).openConnection() as java.net.HttpURLConnection
        return try { connection.responseCode } finally { connection.disconnect() }
    }

    override fun close() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val method = exchange.requestMethod
        requests += "$method $path"
        val body = exchange.requestBody.readBytes().decodeToString()
        failWith?.let { if (!path.startsWith("pay/")) return exchange.send(it, error(it, "Unavailable")) }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
        val query = query(exchange)
        when {
            method == "GET" && path.startsWith("pay/") -> payOrder(exchange, path.removePrefix("pay/"))
            method == "POST" && path == "products" -> {
                val request = Json.parseToJsonElement(body).jsonObject
                if (token == null || listOf("locale", "platform", "trademark").any { it !in request }) {
                    return exchange.send(400, error(400, "Bad request"))
                }
                exchange.send(200, catalog().toString())
            }
            token == null -> exchange.send(401, error(401, "Unauthorized"))
            method == "GET" && path == "subscription" -> {
                val record = active(token) ?: return exchange.send(404, error(404, "No active subscription"))
                exchange.send(200, buildJsonObject {
                    put("purchaseTime", record.purchaseTime)
                    put("remainTime", record.days - daysSince(record.purchaseTime))
                    put("renewalDate", record.purchaseTime + record.days * DAY)
                    put("autorenewEnabled", record.autorenew)
                }.toString())
            }
            method == "GET" && path == "payment" -> {
                val plan = plans.firstOrNull { it.productId.toString() == query["product_id"] }
                    ?: return exchange.send(404, error(404, "Unknown product"))
                val order = Order(UUID.randomUUID().toString(), token, plan)
                orders[order.id] = order
                exchange.send(200, buildJsonObject {
                    put("orderId", order.id)
                    put("formUrl", "${baseUrl}pay/${order.id}")
                }.toString())
            }
            method == "POST" && path == "subscription/cancel" -> {
                val request = Json.parseToJsonElement(body).jsonObject
                if ("trademark" !in request || "platform" !in request) return exchange.send(400, error(400, "Bad request"))
                val record = active(token) ?: return exchange.send(404, error(404, "No active subscription"))
                record.autorenew = false
                exchange.send(200, error(200, "Subscription cancelled"))
            }
            else -> exchange.send(404, error(404, "Not found"))
        }
    }

    /** The payment page: opening it pays the order (GET pay/<orderId>, no account header). */
    private fun payOrder(exchange: HttpExchange, orderId: String) {
        // Here a plain GET of the form link pays the order at once and records the subscription
        // from the current time, whereas YooKassa's real payment page waits for the payer to enter
        // and confirm payment details.
        val order = orders.remove(orderId) ?: return exchange.send(404, error(404, "Unknown order"))
        subscriptions[order.token] = Record(System.currentTimeMillis(), order.plan.days, autorenew = true)
        exchange.send(200, error(200, "Paid"))
    }

    private fun active(token: String): Record? =
        subscriptions[token]?.takeIf { daysSince(it.purchaseTime) < it.days }

    private fun daysSince(time: Long): Long = (System.currentTimeMillis() - time) / DAY

    private fun catalog() = buildJsonArray {
        add(buildJsonObject {
            put("best", true)
            put("description", "All features")
            put("id", 1)
            put("title", "Premium")
            put("products", buildJsonArray {
                plans.forEach { plan ->
                    add(buildJsonObject {
                        put("best", plan.days > 30)
                        put("description", "${plan.periodValue} ${plan.periodId}")
                        put("period_id", plan.periodId)
                        put("period_value", plan.periodValue)
                        put("price", plan.price)
                        put("product_id", plan.productId)
                        put("title", plan.title)
                    })
                }
            })
        })
    }

    private fun error(status: Int, message: String): String =
        JsonObject(mapOf("status" to kotlinx.serialization.json.JsonPrimitive(status), "mesasge" to kotlinx.serialization.json.JsonPrimitive(message))).toString()

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun HttpExchange.send(status: Int, json: String) {
        val bytes = json.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val DAY = 86_400_000L
    }
}
