package com.mivetix.authorization.impl.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * clientUuid and subject are nullable; callers must handle both being null.
 */
@Keep
@Serializable
data class GoogleIdVerificationResponse(
    val clientUuid: String?,
    val message: String,
    val status: Int,
    val subject: String?
)
