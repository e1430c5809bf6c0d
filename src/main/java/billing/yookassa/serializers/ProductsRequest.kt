/*
 * Request with locale, platform and trademark, serialized by the plugin under the given serial
 * name; the no-argument constructor supplies fixed defaults.
 */
package billing.yookassa.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.billing.yookassa.data.ProductsRequest")
data class ProductsRequest(
    val locale: String,
    val platform: String,
    val trademark: String
) {
    constructor() : this("ru_RU", "Android", "ACME - Tidy")
}
