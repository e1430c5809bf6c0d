package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Renaming status or message changes the JSON keys read from responses.
 */
@Keep
@Serializable
data class CommonHttpResponse(
    val status: Int,
    // The server spells the key "mesasge" (CommonHttpResponseSerializer)
    @SerialName("mesasge")
    val message: String
)
