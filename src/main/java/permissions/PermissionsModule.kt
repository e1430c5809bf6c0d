package permissions

import org.koin.core.module.Module

/** The permission requester and checker (the start's app module). */
val permissionsModule: Module get() = app.modules.appModule
