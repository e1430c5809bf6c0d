package app.operation

/** The signed-in account store, a single of the sign-in module (ModuleConfigurator case 13). */
typealias UiUnit = session.SessionStore

/** The account store as the sign-in's auth service (a type it is bound to). */
typealias ModuleEntryType = app.modules.AuthService
