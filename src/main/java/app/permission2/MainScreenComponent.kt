package app.permission2

import android.content.Context
import app.batteryinfo.Notifications
import app.components.AppComponentContext
import app.errors.ErrorHandler
import app.filemanager.SessionState
import app.manager.Timer
import app.navigation.HostCallbacks
import app.navigation.MainHostComponent
import app.navigation.MainScreenRoute
import app.navigation.PermissionsConfig
import app.navigation.StateHolder
import app.optimizer.ImageOptimizer
import app.picker.Settings
import app.store.Store
import app.store.StoreOutput
import app.value.Dependencies

/**
 * Top level component
 */
class MainScreenComponent(
    componentContext: AppComponentContext,
    val context: Context,
    val dependencies: Dependencies,
    val store: Store,
    val settings: Settings,
    val notificationsInitializer: Notifications,
    val sessionState: SessionState,
    val timer: Timer,
    val imageOptimizer: ImageOptimizer,
    val errorHandler: ErrorHandler,
    val poiClassifier: StateHolder,
    val hostCallbacks: HostCallbacks,
) : MainHostComponent, AppComponentContext by componentContext {

    /**
     * Both navigation objects sit above stack and dialogSlot because those initializers read them,
     * and properties initialize top to bottom.
     */
    val dialogNavigation = k4.c_2()

    val navigation = j4.f(1)

    val stack =
        k4.f.n(
            this,
            navigation,
            MainHostComponent.Configuration.serializer(),
            MainScreenRoute,
            true,
            ::childFactory,
            8,
        )

    val dialogSlot =
        a5.a_2.g(
            this,
            dialogNavigation,
            PermissionsConfig.serializer(),
            SlotDefault,
            null,
            true,
            ::dialogChildFactory,
            8,
        )

    // Goes one screen back in the stack
    fun onStoreOutput(output: StoreOutput) = when (output) {
        // The when is an expression, so every StoreOutput needs a branch. SECOND leaves a
        // one-entry stack as it is.
        StoreOutput.NavigateBack -> navigation.b(StackTrimFunction.SECOND, NavigationCompleteCallback(1))
    }

}
