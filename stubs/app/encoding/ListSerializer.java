// Stands for kotlinx.serialization's list serializer (ArrayListSerializer, builtins.ListSerializer).
package app.encoding;

import app.codec.Serializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListSerializer implements Serializer<List> {
    private final KSerializer delegate;

    /** The second argument is the minified constructor's marker; it selects nothing. */
    public ListSerializer(KSerializer element, int marker) {
        this.delegate = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public List deserialize(Decoder decoder) {
        return (List) delegate.deserialize(decoder);
    }
}
