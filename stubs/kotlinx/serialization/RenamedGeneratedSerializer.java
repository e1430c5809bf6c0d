// kotlinx.serialization.internal.GeneratedSerializer as the minified serializers implement it, under the member names R8 gave: e = getDescriptor, a = childSerializers, d = serialize, b = deserialize
package kotlinx.serialization;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface RenamedGeneratedSerializer extends GeneratedSerializer<Object> {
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
