package app.billing5;

import app.codec.Serializer;

public final class AccountStateSerializers {
    public final Serializer serializer() {
        return AccountModelSerializer.INSTANCE;
    }
}
