/*
 * Serializable cancel-subscription request carrying two strings: trademark and platform.
 */
package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CancelSubscriptionRequest(
    val trademark: String,
    val platform: String
)
