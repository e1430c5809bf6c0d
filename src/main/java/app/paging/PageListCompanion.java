/*
 * Gives callers PageList's serializer, the shared PageSerializer instance.
 */
package app.paging;

import app.codec.Serializer;

public final class PageListCompanion {
    public final Serializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
