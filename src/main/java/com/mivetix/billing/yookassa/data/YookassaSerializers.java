package com.mivetix.billing.yookassa.data;

import t9.a_2;

public final class YookassaSerializers {
    public final a_2 serializer() {
        // Always returns the shared ProductSerializer instance, whatever the caller.
        return ProductSerializer.INSTANCE;
    }
}
