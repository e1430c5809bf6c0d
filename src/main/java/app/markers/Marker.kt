package app.markers

/** Marks a type as a state of the Preferences screen. */
interface Marker
