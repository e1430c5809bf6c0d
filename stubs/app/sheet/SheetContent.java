// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (a serializer's nullable form).
package app.sheet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SheetContent {
    private SheetContent() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KSerializer wrap(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
