package homeui

/** The home screen's model (di.ModuleDefinitions(24)). */
class HomeScreenModel
