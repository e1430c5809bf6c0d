package di

/** The app-wide services the main host hands to its feature components (they read none of them yet). */
class DefaultDependencies : Dependencies
