package app.mainscreen

import android.content.Context
import org.koin.core.context.GlobalContext
import com.mivetix.components.AppComponentContext

/**
 * The main tab's host (the component the dashboard's MainScreenState wraps) is the main host of
 * app.permission2, whose tiles navigate through the hubs.
 */
typealias MainScreenComponent = app.permission2.MainScreenComponent

/** The main tab's host, built from the app's Koin. */
fun createMainScreen(componentContext: AppComponentContext): MainScreenComponent {
    val koin = GlobalContext.get()
    return MainScreenComponent(
        componentContext, koin.get<Context>(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
    )
}
