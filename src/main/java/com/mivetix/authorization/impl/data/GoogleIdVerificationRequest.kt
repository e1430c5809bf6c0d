package com.mivetix.authorization.impl.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming jwtToken changes the request.
 */
@Keep
@Serializable
data class GoogleIdVerificationRequest(
    val jwtToken: String
)
