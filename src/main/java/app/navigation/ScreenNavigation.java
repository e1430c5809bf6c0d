package app.navigation;

/**
 * Declares no members of its own, so everything comes from n4.f.
 */
public interface ScreenNavigation extends n4.f {
}
