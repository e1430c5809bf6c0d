package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Renaming status or message changes the JSON keys read from responses.
 */
@Keep
@Serializable
data class CommonHttpResponse(
    val status: Int,
    val message: String
)
