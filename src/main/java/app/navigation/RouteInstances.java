/*
 * Static accessors that each return the one INSTANCE held by a route class; the properties in
 * app.navigation.routes call them, so every Kotlin read yields that same object.
 */
package app.navigation;

/** The route instances, read from Java so that Kotlin's same-named route properties can hand them out. */
public final class RouteInstances {
    /**
     * The private constructor leaves the class as a holder of static methods that is never
     * instantiated.
     */
    private RouteInstances() {
    }

    public static MainScreenRoute mainScreen() {
        return MainScreenRoute.INSTANCE;
    }

    public static AppManagerRoute appManager() {
        return AppManagerRoute.INSTANCE;
    }

    public static BatteryInfoRoute batteryInfo() {
        return BatteryInfoRoute.INSTANCE;
    }

    public static SearchDuplicatesRoute searchDuplicates() {
        return SearchDuplicatesRoute.INSTANCE;
    }

    public static SearchLargeFilesRoute searchLargeFiles() {
        return SearchLargeFilesRoute.INSTANCE;
    }

    public static SmartSearchRoute smartSearch() {
        return SmartSearchRoute.INSTANCE;
    }

    public static VideoCompressorRoute videoCompressor() {
        return VideoCompressorRoute.INSTANCE;
    }
}
