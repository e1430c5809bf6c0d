/*
 * Serializable active-subscription state: three Long time values and an auto-renewal flag.
 */
package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActiveSubscriptionDTO(
    val purchaseTime: Long,
    val remainTime: Long,
    val renewalDate: Long,
    val autorenewEnabled: Boolean
)
