package di

/** The app-wide services handed to a feature component (the components here read none of them yet). */
interface Dependencies
