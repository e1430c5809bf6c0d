package app.navigation

/**
 * What the main host hands its feature screens to report back (the callbacks BatteryInfoComponent
 * takes). The battery screen reports nothing yet, so it has no member.
 */
class HostCallbacks : common.Callbacks
