/*
 * Serializer for DeletingState that writes and reads one required element, progress, at index 0,
 * and hands its contents to Progress's own serializer. The descriptor declares that single
 * element, so encode and decode agree on its index and name. Decoding loops over element indices
 * until done, and rejects both unknown indices and a missing progress. The file-level suppress and
 * opt-in allow use of the serialization library's internal descriptor classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.deletefiles

import app.serialization.Progress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DeletingStateSerializer : GeneratedSerializer<DeletingState> {
    private val progressSerializer: KSerializer<Progress> =
        Progress.serializer()

    /**
     * elementsCount must match the number of addElement calls, and index 0 here is the index that
     * serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Deleting",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement(name = "progress", isOptional = false)
        }

    /**
     * Returns progressSerializer for element 0, in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(progressSerializer)

    override fun serialize(
        encoder: Encoder,
        value: DeletingState
    ) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor = descriptor)

        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = progressSerializer,
            value = value.progress
        )

        compositeEncoder.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): DeletingState {
        // Starts null; if progress appears twice, the last decoded value is kept and the earlier
        // one is passed as previousValue.
        var progress: Progress? = null
        var progressSeen = false
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        while (true) {
            // Any index other than DECODE_DONE or 0 is not declared in the descriptor and fails
            // with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    progress = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = progressSerializer,
                        previousValue = progress
                    )

                    // The flag records that the required field appeared, independent of progress's
                    // nullability.
                    progressSeen = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the missing-field check, so the structure is closed even when
        // that check then throws.
        compositeDecoder.endStructure(descriptor = descriptor)
        // A missing "progress" fails here, so progress is non-null below.
        if (!progressSeen) throw MissingFieldException(missingField = "progress", serialName = descriptor.serialName)
        return DeletingState(
            progress = progress!!
        )
    }
}
