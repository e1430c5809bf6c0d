package exporters

import android.content.Context
import settings.SettingsStore

/** Exports with the app's settings; [lookup] resolves its collaborator from the Koin scope when asked. */
class Exporter(val context: Context, val settings: SettingsStore, val lookup: () -> Any?)
