/*
 * Serializes PermissionsConfig as an inline value: the permission array is written as a plain list
 * of strings and decoded back into a new array inside a fresh PermissionsConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

object PermissionsConfigSerializer : GeneratedSerializer<PermissionsConfig> {
    /**
     * One element, permissions; the string argument is the serial name other serializers see for
     * this config.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor("com.mivetix.domain.components.mainComponents.mainScreen.api.PRDialogComponent.Config", this).apply {
        addElement("permissions", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArraySerializer(String.serializer()))

    override fun serialize(encoder: Encoder, value: PermissionsConfig) {
        // The element uses the same ArraySerializer of String that childSerializers reports, so an
        // empty array is written as an empty list and reads back as an empty array.
        encoder.encodeInline(descriptor).encodeSerializableValue(ArraySerializer(String.serializer()), value.permissions)
    }

    override fun deserialize(decoder: Decoder): PermissionsConfig = PermissionsConfig(
        decoder.decodeInline(descriptor).decodeSerializableValue(ArraySerializer(String.serializer())),
    )
}
