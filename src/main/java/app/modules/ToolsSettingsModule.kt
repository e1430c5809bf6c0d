package app.modules

import org.koin.dsl.module

/** The tools' stored settings (the compressor's preferences), one store for the app. */
val toolsSettingsModule = module {
    single { app.settings.PreferenceStorage(get()) }
}
