package com.mivetix.billing.yookassa.data

import kotlinx.serialization.KSerializer

/**
 * The plugin serializer of [ProductsResponseItem.Product] under the name YookassaSerializers hands out.
 */
internal object ProductSerializer : KSerializer<ProductsResponseItem.Product> by ProductsResponseItem.Product.serializer()
