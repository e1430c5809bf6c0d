package app.navigation;

/**
 * The main screen's navigation requests: Settings opens battery info, Search the duplicate search,
 * and the others the tool they name.
 */
public enum ScreenNavigationTarget implements ScreenNavigation {
    Settings,
    Search,
    LargeFiles,
    AppManager,
    SmartSearch,
    VideoCompressor
}
