package app.navigation

import kotlinx.serialization.Serializable

/**
 * The serial name comes from MessageSerializer, not from the class name Message2.
 */
@Serializable(with = MessageSerializer::class)
@JvmInline
value class Message2(val message: String) : PRDialogState {
    override fun toString(): String = "Message(message=$message)"
}
