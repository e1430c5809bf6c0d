// Stand-in for kotlinx.serialization.internal.GeneratedSerializer, whose members R8 renamed: e = getDescriptor, a = childSerializers, d = serialize, b = deserialize.
package x9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface z_2 extends GeneratedSerializer<Object> {
    SerialDescriptor e();

    KSerializer<?>[] a();

    void d(Encoder encoder, Object value);

    Object b(Decoder decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(encoder, value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(decoder);
    }
}
