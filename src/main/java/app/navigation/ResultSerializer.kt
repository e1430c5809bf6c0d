/*
 * Serializes GrantResult as an inline Boolean, so GrantResult(true) is stored as the bare value
 * true and decodes back into a new GrantResult.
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

object ResultSerializer : GeneratedSerializer<GrantResult> {
    /**
     * PRDialogStateSerializer pairs GrantResult with this object, so this serial name identifies
     * the result variant in that sealed hierarchy.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor("com.mivetix.domain.components.mainComponents.mainScreen.api.PRDialogComponent.State.Result", this).apply {
        addElement("granted", false)
    }

    /**
     * Boolean is the one child serializer, matching the single granted element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun serialize(encoder: Encoder, value: GrantResult) {
        encoder.encodeInline(descriptor).encodeBoolean(value.granted)
    }

    override fun deserialize(decoder: Decoder): GrantResult = GrantResult(
        decoder.decodeInline(descriptor).decodeBoolean()
    )
}
