/*
 * A serializable page of a header and an item list, made either by the serializer through the mask
 * constructor or directly.
 */
package app.paging;

import java.util.ArrayList;
import java.util.List;

import app.api.ItemSerializer;
import app.api.PageHeader;
import app.codec.SerialType;
import app.codec.Serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.encoding.ListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@SerialType
public final class PageList {
    public static final PageListCompanion Companion = new PageListCompanion();
    /**
     * Index 0 has no serializer given; index 1 is a list serializer whose elements may be null.
     */
    public static final Serializer[] serializers = {null, new ListSerializer(BuiltinSerializersKt.getNullable(ItemSerializer.INSTANCE), 0)};
    public final PageHeader header;
    public final List items;

    public PageList(int mask, PageHeader header, List items) {
        // both fields are required when deserializing
        if (3 != (mask & 3)) {
            // The two low bits mark the fields. Mask 1 gives 1 & 3 = 1, so this throws, while mask
            // 7 gives 3 and passes.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, PageSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.header = header;
        this.items = items;
    }

    public PageList(PageHeader header, ArrayList items) {
        this.header = header;
        this.items = items;
    }
}
