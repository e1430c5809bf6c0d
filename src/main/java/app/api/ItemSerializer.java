package app.api;

import app.files.ItemModel;
import kotlinx.serialization.KSerializer;

/** The serializer of one item of a page, under the name app.paging.PageList uses: the app's item serializer (y7). */
public final class ItemSerializer {
    public static final KSerializer<ItemModel> INSTANCE = y7.ItemSerializer.INSTANCE;

    private ItemSerializer() {
    }
}
