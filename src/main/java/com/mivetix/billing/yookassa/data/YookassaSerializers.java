/*
 * Returns the shared ProductSerializer instance as a KSerializer.
 */
package com.mivetix.billing.yookassa.data;

import kotlinx.serialization.KSerializer;

public final class YookassaSerializers {
    public final KSerializer serializer() {
        return ProductSerializer.INSTANCE;
    }
}
