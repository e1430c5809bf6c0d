package apps

/* The installed apps and their usage (di.ModuleDefinitions(21)). */

interface InstalledAppsRepository
class InstalledAppsRepositoryImpl : InstalledAppsRepository
class AppUsageTracker
