/*
 * Describes one serializable product group (flags, text, an id and its nested Product list) that
 * kotlinx.serialization builds from JSON.
 */
package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ProductsResponseItem(
    val best: Boolean,
    val description: String,
    val id: Int,
    val products: List<Product>,
    val title: String
) {
    @Keep
    @Serializable
    internal data class Product(
        val best: Boolean,
        val description: String,
        @SerialName("period_id")
        val periodId: String,
        @SerialName("period_value")
        val periodValue: Int,
        val price: String,
        @SerialName("product_id")
        val productId: Int,
        val title: String
    )
}
