package app.navigation;

/**
 * Declares no members of its own, so everything comes from n4.f.
 */
public interface ScreenNavigation extends n4.f {

    // The main screen's entries, as the main host's navigation (ChildOutputDispatcher case 19) reads them.
    ScreenNavigation Settings = ScreenNavigationTarget.Settings;
    ScreenNavigation Search = ScreenNavigationTarget.Search;
    ScreenNavigation LargeFiles = ScreenNavigationTarget.LargeFiles;
    ScreenNavigation AppManager = ScreenNavigationTarget.AppManager;
    ScreenNavigation SmartSearch = ScreenNavigationTarget.SmartSearch;
    ScreenNavigation VideoCompressor = ScreenNavigationTarget.VideoCompressor;
}
