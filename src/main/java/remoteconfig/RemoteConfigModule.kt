package remoteconfig

import org.koin.dsl.module

/** Remote configuration: this app reads none. */
val remoteConfigModule = module { }
