package app.navigation

/**
 * What the main tabs may navigate to above themselves. The tabs component holds it; no screen above
 * the tabs exists yet, so it offers nothing.
 */
class NavigationHolder
