/*
 * Serializer for FinishedState with a single required element, result, at index 0, whose contents
 * are handled by DeleteFilesResult's serializer. Encoding opens a structure, writes that element
 * and closes it. Decoding reads element indices until done and keeps the last result seen. It
 * fails on any undeclared index, or when result never appears. The file-level suppress and opt-in
 * permit the library's internal descriptor and serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.deletefiles

import app.filedeletion.DeleteFilesResult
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

object FinishedStateSerializer : GeneratedSerializer<FinishedState> {
    private val resultSerializer: KSerializer<DeleteFilesResult> =
        DeleteFilesResult.serializer()

    /**
     * Its single element at index 0 must stay in step with the indices used in serialize and
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Finished",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement(name = "result", isOptional = false)
        }

    /**
     * One serializer per descriptor element, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(resultSerializer)

    override fun serialize(
        encoder: Encoder,
        value: FinishedState
    ) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor = descriptor)

        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = resultSerializer,
            value = value.result
        )

        compositeEncoder.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): FinishedState {
        // When result occurs twice, the second decode receives the first as previousValue, and its
        // value wins.
        var result: DeleteFilesResult? = null
        var resultSeen = false
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        while (true) {
            // Indices other than 0 and DECODE_DONE raise UnknownFieldException, since the
            // descriptor declares only index 0.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    result = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = resultSerializer,
                        previousValue = result
                    )

                    // The flag tracks that the required field appeared; result alone is not used for
                    // this.
                    resultSeen = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed first, so the missing-field check runs on a fully consumed
        // object.
        compositeDecoder.endStructure(descriptor = descriptor)
        // Decoding without "result" fails here, which guarantees result is non-null below.
        if (!resultSeen) throw MissingFieldException(missingField = "result", serialName = descriptor.serialName)
        return FinishedState(
            result = result!!
        )
    }
}
