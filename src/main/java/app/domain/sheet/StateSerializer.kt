/*
 * Converts SubscriptionState to and from a structure of eight elements in a fixed index order: two
 * lists, selectedIndex, then five booleans. Both directions take the two list serializers from the
 * state's companion. deserialize records each element it reads in a bit mask, so a saved state
 * missing any element fails instead of getting defaults. The file-level suppression allows calls
 * to library-internal helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.domain.sheet

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StateSerializer : GeneratedSerializer<SubscriptionState> {
    /** The state's list serializers, under the state's name as the generated code reaches them. */
    private val SubscriptionState = StateChildSerializers

    /**
     * The element count of 8 and the element order must match the addElement calls and the indices
     * used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivetix.billing.ui.components.BillingComponent.State",
        this,
        8
    ).apply {
        // Each element is marked not optional, which is why deserialize requires all eight bits.
        addElement("subscriptions", false)
        addElement("features", false)
        addElement("selectedIndex", false)
        addElement("personalDataConfirmed", false)
        addElement("userAgreementConfirmed", false)
        addElement("loadingSubscriptions", false)
        addElement("loadingError", false)
        addElement("inProcess", false)
    }

    /**
     * Index order: 0 and 1 are the list serializers read through .value, 2 is Int, and 3 to 7 are
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SubscriptionState.serializers[0].value,
        SubscriptionState.serializers[1].value,
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): SubscriptionState {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set when element i is decoded. For example, reading only subscriptions and
        // selectedIndex gives 0x01 or 0x04 = 0x05.
        var seen = 0
        var subscriptions = emptyList<Subscription>()
        var features: List<String> = emptyList()
        var selectedIndex = 0
        var personalDataConfirmed = false
        var userAgreementConfirmed = false
        var loadingSubscriptions = false
        var loadingError = false
        var inProcess = false
        // Formats may deliver elements in any order, so the loop dispatches on each index until
        // DECODE_DONE.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current list is passed as previousValue, which a format may use if the
                    // element appears more than once.
                    subscriptions = input.decodeSerializableElement(descriptor, 0,
                        SubscriptionState.Companion.serializers[0].value, subscriptions)
                    seen = seen or 0x01
                }
                1 -> {
                    features = input.decodeSerializableElement(descriptor, 1,
                        SubscriptionState.Companion.serializers[1].value, features)
                    seen = seen or 0x02
                }
                2 -> {
                    selectedIndex = input.decodeIntElement(descriptor, 2)
                    seen = seen or 0x04
                }
                3 -> {
                    personalDataConfirmed = input.decodeBooleanElement(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    userAgreementConfirmed = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    loadingSubscriptions = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    loadingError = input.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    inProcess = input.decodeBooleanElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All eight elements are required.
        if (seen != 0xFF) {
            // A complete read gives 0xFF. Otherwise the missing elements are reported, e.g. 0xFB
            // lacks bit 2, selectedIndex.
            throwMissingFieldException(seen, 0xFF, descriptor)
        }
        // The arguments are positional, so their order must follow the state's constructor.
        return SubscriptionState(
            subscriptions, features, selectedIndex,
            personalDataConfirmed, userAgreementConfirmed,
            loadingSubscriptions, loadingError, inProcess
        )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionState) {
        // All eight elements are always written in index order, which satisfies deserialize's
        // all-required check.
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, SubscriptionState.Companion.serializers[0].value, value.subscriptions)
        output.encodeSerializableElement(descriptor, 1, SubscriptionState.Companion.serializers[1].value, value.features)
        output.encodeIntElement(descriptor, 2, value.selectedIndex)
        output.encodeBooleanElement(descriptor, 3, value.personalDataConfirmed)
        output.encodeBooleanElement(descriptor, 4, value.userAgreementConfirmed)
        output.encodeBooleanElement(descriptor, 5, value.loadingSubscriptions)
        output.encodeBooleanElement(descriptor, 6, value.loadingError)
        // inProcess is saved like the other flags, so a restored state keeps the value it had when
        // saved.
        output.encodeBooleanElement(descriptor, 7, value.inProcess)
        output.endStructure(descriptor)
    }
}
