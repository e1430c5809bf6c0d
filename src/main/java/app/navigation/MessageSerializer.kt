/*
 * Serializes DialogMessage as an inline value, so its single string is written with no surrounding
 * object and read back into a new DialogMessage; the file-level suppressions and opt-ins let it
 * use the library's internal InlineClassDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

/**
 * Writes a [DialogMessage] as a bare string. For example, message "Done" is stored as "Done".
 */
object MessageSerializer : GeneratedSerializer<DialogMessage> {
    /**
     * The descriptor has one element, message, and this string is the serial name
     * PRDialogStateSerializer sees for the message variant.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor("com.mivetix.domain.components.mainComponents.mainScreen.api.PRDialogComponent.State.Message", this).apply {
        addElement("message", false)
    }

    /**
     * String is the one child serializer, matching the single element declared above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: DialogMessage) {
        // encodeInline hands back an encoder for the wrapped value, so only the string itself
        // reaches the output.
        encoder.encodeInline(descriptor).encodeString(value.message)
    }

    override fun deserialize(decoder: Decoder): DialogMessage = DialogMessage(
        decoder.decodeInline(descriptor).decodeString(),
    )
}
