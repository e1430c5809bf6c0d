/*
 * Holds an account's name, email, OAuth service and token. AccountModelSerializer builds it
 * through the bitmask constructor and writes it back. The companion's serializer() returns that
 * serializer object.
 */
package app.auth3

import kotlinx.serialization.PluginHelperCalls

@kotlinx.serialization.HandWrittenSerializable
data class AccountModel(
    val name: String?,
    val email: String?,
    val oauthService: String,
    val token: String,
) {
    // Used by the serializer: every one of the four elements has to be present.
    constructor(seen: Int, name: String?, email: String?, oauthService: String?, token: String?) : this(
        name,
        email,
        run {
            // Masking with 0xf keeps the four low bits, and 15 means all four are set. So a
            // payload without name or email (bits 0x01, 0x02) also reaches the missing-field call,
            // even though both fields are nullable.
            if (15 != (seen and 0xf)) {
                PluginHelperCalls.throwMissingFieldException(seen, 15, AccountModelSerializer.descriptor)
            }
            oauthService as String
        },
        token as String,
    )

    /**
     * A token-only account gets a null name and email, with "Google" as the service string.
     */
    constructor(token: String) : this(null, null, "Google", token)

    companion object {
        fun serializer() = AccountModelSerializer
    }
}
