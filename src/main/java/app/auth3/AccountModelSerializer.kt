/*
 * Converts AccountModel to and from the four-element structure named in its descriptor.
 * deserialize loops over element indices and records each decoded field as a bit in a mask. It
 * then hands that mask to AccountModel's bitmask constructor, which rejects the result unless all
 * four bits are set. serialize writes the elements in index order 0 to 3. The descriptor's element
 * order has to match the index branches in both methods and the childSerializers array.
 */
package app.auth3

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.unknownFieldException
import kotlinx.serialization.builtins.BuiltinSerializerCalls

import kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.BuiltinSerializerInstances

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

object AccountModelSerializer : GeneratedSerializer<Any> {
    // Element indices follow the order of the addElement calls: name 0, email 1, oauthService 2,
    // token 3. The false argument marks none of them as optional.
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = run {
        val elementsCount = 4
        val serialName = "com.mivetix.authorization.data.AccountModel"
        val serialDescriptor = pluginGeneratedSerialDescriptor(serialName, this, elementsCount)
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("email", false)
        serialDescriptor.addElement("oauthService", false)
        serialDescriptor.addElement("token", false)
        serialDescriptor
    }

    // Same order as the descriptor: nullable string serializers for name and email, and plain
    // string serializers for oauthService and token.
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = BuiltinSerializerInstances.StringSerializer
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
            BuiltinSerializerCalls.nullable(stringSerializer),
            BuiltinSerializerCalls.nullable(stringSerializer),
            stringSerializer,
            stringSerializer,
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded. For example, a payload with only
        // oauthService and token ends with seen = 0x0c, which the AccountModel constructor reports
        // as missing fields.
        var seen = 0
        var name: String? = null
        var email: String? = null
        var oauthService: String? = null
        var token: String? = null
        var decoding = true
        while (decoding) {
            // -1 is the decoder's end-of-structure signal. Any index other than -1 to 3 goes to
            // unknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and or-ing the bit again leaves
                    // the mask unchanged.
                    name = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        BuiltinSerializerInstances.StringSerializer,
                        name,
                    ) as String?
                    seen = seen or 0x01
                }

                1 -> {
                    email = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        BuiltinSerializerInstances.StringSerializer,
                        email,
                    ) as String?
                    seen = seen or 0x02
                }

                2 -> {
                    oauthService = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x04
                }

                3 -> {
                    token = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x08
                }

                else -> throw unknownFieldException(index)
            }
        }
        // endStructure is reached only after the -1 index ends the loop, and it runs before the
        // model is built.
        composite.endStructure(descriptor)
        // A null oauthService or token is passed on as it is; the constructor's seen check decides
        // whether the field was present.
        return AccountModel(
            seen,
            name,
            email,
            oauthService,
            token,
        )
    }

    // value is cast to AccountModel first, so any other type fails with ClassCastException before
    // anything is written.
    override fun serialize(encoder: Encoder, value: Any) {
        val model = value as AccountModel
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val stringSerializer = BuiltinSerializerInstances.StringSerializer
        // name and email are written even when null, through the serializer. The two plain strings
        // go through the CompositeEncoder cast.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, model.name)
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, model.email)
        // beginStructure already returns a CompositeEncoder, so this cast keeps the same object.
        val streamingEncoder = composite as CompositeEncoder
        streamingEncoder.encodeStringElement(descriptor, 2, model.oauthService)
        streamingEncoder.encodeStringElement(descriptor, 3, model.token)
        composite.endStructure(descriptor)
    }
}
