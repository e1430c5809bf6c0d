package events

/** The app's event bus (a single of app.modules.commonModule). */
typealias EventBus = app.core.EventBus
