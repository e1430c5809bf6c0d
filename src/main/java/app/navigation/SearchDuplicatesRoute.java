package app.navigation;

/**
 * Stateless screen route. A null argument to equals fails instanceof and yields false.
 */
@t9.g_2
public final class SearchDuplicatesRoute extends Screen {
    public static final SearchDuplicatesRoute INSTANCE = new SearchDuplicatesRoute();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = k4.f.y(J8.j_2.PUBLICATION, new app.domain.stats.SerializerProvider(25));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchDuplicatesRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which accepts any SearchDuplicatesRoute.
        return -2128853140;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a J8.i_2 whose value is a t9.a_2.
        return (kotlinx.serialization.KSerializer) ((J8.i_2) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "SearchDuplicates";
    }
}
