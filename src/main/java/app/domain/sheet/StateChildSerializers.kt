package app.domain.sheet

import app.subscriptions.model.SubscriptionItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** A plan of the paywall sheet, under the name the hand-written [StateSerializer] uses. */
typealias Subscription = SubscriptionItem

/**
 * The sheet state's two list serializers as [StateSerializer] reads them (`SubscriptionState.serializers[i]`,
 * also through `.Companion`): index 0 the plans, index 1 the feature names, each made on first use.
 * They are typed as readers of an element-less list, so a read yields the list type of the variable it
 * fills; writing goes through [encodeSerializableElement] below.
 */
object StateChildSerializers {
    /** The generated code reaches the serializers through the state's companion. */
    val Companion: StateChildSerializers get() = this

    @Suppress("UNCHECKED_CAST")
    val serializers: Array<Lazy<KSerializer<List<Nothing>>>> = arrayOf(
        lazy { ListSerializer(SubscriptionItem.serializer()) as KSerializer<List<Nothing>> },
        lazy { ListSerializer(String.serializer()) as KSerializer<List<Nothing>> },
    )
}

/** Writes list element [index] of [value] with one of [StateChildSerializers.serializers]. */
@Suppress("UNCHECKED_CAST")
fun <T> CompositeEncoder.encodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    serializer: KSerializer<List<Nothing>>,
    value: T,
) = encodeSerializableElement(descriptor, index, serializer as SerializationStrategy<T>, value)
