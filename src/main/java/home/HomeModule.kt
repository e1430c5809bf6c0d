package home

import org.koin.core.module.Module

/** The home screen: the main tab's host and its collaborators. */
val homeModule: Module get() = app.modules.mainHostModule
