package app.navigation

import kotlinx.serialization.Serializable

/**
 * The serial name comes from MessageSerializer, not from the class name DialogMessage.
 */
@Serializable(with = MessageSerializer::class)
@JvmInline
value class DialogMessage(val message: String) : PRDialogState {
    override fun toString(): String = "Message(message=$message)"
}
