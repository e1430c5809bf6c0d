/*
 * Account credentials pair, serialized by the hand-written AccountModelSerializer.
 */
package app.billing5

import kotlinx.serialization.Serializable

@Serializable(with = AccountModelSerializer::class)
data class AccountModel(
    val authenticationService: String,
    val userToken: String,
)
