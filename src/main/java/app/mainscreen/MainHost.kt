package app.mainscreen

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.mivetix.components.AppComponentContext

/**
 * The main tab's host (the component the dashboard's MainScreenState wraps) is the main host of
 * app.permission2, whose tiles navigate through the hubs.
 */
typealias MainScreenComponent = app.permission2.MainScreenComponent

/** The main tab's host, built by the app's Koin (commonModule) for [componentContext]. */
fun createMainScreen(componentContext: AppComponentContext): MainScreenComponent =
    GlobalContext.get().get { parametersOf(componentContext) }
