package app.modules

import org.koin.dsl.module

/**
 * The screens' view models and components that Koin builds per use. Its definitions (the billing view
 * model and the screen components of commonModule) join as their classes come in.
 */
val viewModelModule = module {
}
