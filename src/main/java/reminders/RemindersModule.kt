package reminders

import org.koin.dsl.module

/** Reminders: this app schedules none. */
val remindersModule = module { }
