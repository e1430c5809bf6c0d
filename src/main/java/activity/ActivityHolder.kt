package activity

/** The holder of the current activity (lock and activity) that app.modules.ModuleDefinition case 11 waits on. */
typealias ActivityHolder = billing.di.CurrentActivity
