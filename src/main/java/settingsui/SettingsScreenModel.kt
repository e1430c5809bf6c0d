package settingsui

/** The settings screen's model (di.ModuleDefinitions(24)). */
class SettingsScreenModel
