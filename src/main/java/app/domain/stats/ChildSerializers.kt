/*
 * Exposes the per-property serializers of two billing response types through their companions. The
 * opt-in is needed because GeneratedSerializer belongs to the internal serialization API.
 */
@file:OptIn(InternalSerializationApi::class)

package app.domain.stats

import billing.yookassa.serializers.ProductsResponseItemSerializer
import com.mivetix.billing.yookassa.data.ProductsResponseItem
import com.mivetix.billing.yookassa.data.PurchasedProductResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer

/** The serializers of a billing response's properties, in declaration order (SerializerProvider cases 6 and 7). */
internal fun ProductsResponseItem.Companion.childSerializers(): Array<KSerializer<*>> =
    ProductsResponseItemSerializer.childSerializers()

/**
 * The serializer is cast to GeneratedSerializer to reach childSerializers, and the cast throws if
 * the serializer is not one.
 */
internal fun PurchasedProductResponse.Companion.childSerializers(): Array<KSerializer<*>> =
    (PurchasedProductResponse.serializer() as GeneratedSerializer<*>).childSerializers()
