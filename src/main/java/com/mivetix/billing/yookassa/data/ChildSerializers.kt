@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.mivetix.billing.yookassa.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer

/** The element serializers of the plugin serializer (what the minified build read off the class). */
internal fun ProductsResponseItem.Companion.childSerializers(): Array<KSerializer<*>> =
    (serializer() as GeneratedSerializer<*>).childSerializers()

/** The element serializers of the plugin serializer (what the minified build read off the class). */
internal fun PurchasedProductResponse.Companion.childSerializers(): Array<KSerializer<*>> =
    (serializer() as GeneratedSerializer<*>).childSerializers()
