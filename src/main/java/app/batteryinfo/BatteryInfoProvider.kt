package app.batteryinfo

/** The battery state the battery screen is registered with (ModuleConfigurator case 1 binds the provider as this). */
interface BatteryInfoSource

/** The app's one battery info source (a Koin single). */
class BatteryInfoProvider : BatteryInfoSource
