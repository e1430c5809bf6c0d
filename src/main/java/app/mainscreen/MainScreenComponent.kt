package app.mainscreen

import android.Manifest
import android.content.Context
import android.os.Build
import app.components.AppComponentContext
import app.logging.LogLevel
import app.logging.Logger
import app.main.MenuComponent
import app.navigation.PermissionsConfig
import app.navigation.PermissionsConfigSerializer
import app.permission.PermissionChecker
import app.permission.PermissionRequester
import app.permission2.PermissionsRequestComponent
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.pop
import app.navigation.SmartSearchDestination
import app.batteryinfo.BatteryInfoComponent
import app.manager.AppManagerComponent
import app.navigation.AppManagerDestination
import app.navigation.BatteryInfoDestination
import app.navigation.Destination
import app.navigation.MainScreenState
import common.Callbacks
import di.Dependencies
import kotlinx.serialization.Serializable
import settings.PreferenceStore

/**
 * The dashboard behind the main tab (the component that `MainScreenState` wraps): each grid entry
 * checks the permissions its tool needs and, when one is missing, opens the permission dialog slot
 * with the missing ones (the checks of the main host's navigation, DispatchFunction2 case 19).
 * With everything granted the tool's screen is pushed on [stack] when the tool is in
 * ([Route]); the other tools' routes are joined by their own screens.
 */
class MainScreenComponent(
    componentContext: AppComponentContext,
    val context: Context,
    val permissionChecker: PermissionChecker,
    val permissionRequester: PermissionRequester,
    val preferences: PreferenceStore,
) : MenuComponent, AppComponentContext by componentContext {

    /** The screens of the main host's stack that are in so far; the dashboard is at the bottom. */
    @Serializable
    enum class Route { Dashboard, AppManager, BatteryInfo, SmartSearch }

    val navigation = StackNavigation<Route>()

    /** Back pops a tool screen back to the dashboard. */
    val stack =
        childStack(
            source = navigation,
            serializer = Route.serializer(),
            initialConfiguration = Route.Dashboard,
            handleBackButton = true,
            childFactory = ::childFactory,
        )

    private fun childFactory(route: Route, componentContext: AppComponentContext): Destination =
        when (route) {
            Route.Dashboard -> MainScreenState(this)
            Route.AppManager -> AppManagerDestination(
                AppManagerComponent(componentContext, context, object : Dependencies {}, preferences, { null })
            )
            Route.BatteryInfo -> BatteryInfoDestination(
                BatteryInfoComponent(componentContext, context, object : Dependencies {}, object : Callbacks {})
            )
            Route.SmartSearch -> SmartSearchDestination(createSmartSearch(componentContext) { navigation.pop() })
        }

    /** The tool's screen, for the tools that are in. */
    private fun onOpenTool(tool: Tool) {
        when (tool) {
            Tool.AppManager -> navigation.pushNew(Route.AppManager)
            Tool.BatteryInfo -> navigation.pushNew(Route.BatteryInfo)
            Tool.SmartSearch -> navigation.pushNew(Route.SmartSearch)
            else -> Unit
        }
    }

    /** The dashboard's entries, named as in the main host's log lines. */
    enum class Tool { SmartSearch, SearchLargeFiles, SearchDuplicates, AppManager, VideoCompressor, BatteryInfo }

    val slotNavigation = SlotNavigation<PermissionsConfig>()

    val dialogSlot =
        childSlot(
            source = slotNavigation,
            serializer = PermissionsConfigSerializer,
            handleBackButton = true,
            childFactory = ::dialogChildFactory,
        )

    private fun dialogChildFactory(config: PermissionsConfig, componentContext: AppComponentContext) =
        PermissionsRequestComponent(componentContext, context, permissionChecker, permissionRequester, config.permissions) {
            slotNavigation.dismiss()
        }

    /** From API 30 (R) broad file access is MANAGE_EXTERNAL_STORAGE, before it WRITE_EXTERNAL_STORAGE. */
    private fun storagePermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun open(tool: Tool, required: List<String>) {
        val missing = required.filterNot(permissionChecker::isGranted)
        if (missing.isEmpty()) {
            onOpenTool(tool)
            return
        }
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, "MainHostComponent", "$tool: Unsatisfied permissions: $missing", null)
        }
        slotNavigation.activate(PermissionsConfig(missing.toTypedArray()))
    }

    override fun onSmartSearchClicked() = open(Tool.SmartSearch, storagePermissions())

    override fun onLargeFilesClicked() = open(Tool.SearchLargeFiles, storagePermissions())

    override fun onDuplicatesClicked() = open(Tool.SearchDuplicates, storagePermissions())

    override fun onAppManagerClicked() = open(Tool.AppManager, listOf(Manifest.permission.PACKAGE_USAGE_STATS))

    override fun onVideoCompressorClicked() = open(Tool.VideoCompressor, storagePermissions())

    // The main host opens this one without a permission check.
    override fun onBatteryInfoClicked() = open(Tool.BatteryInfo, emptyList())
}

/** The main tab's dashboard, with the permission checker and requester from the app's Koin. */
fun createMainScreen(componentContext: AppComponentContext): MainScreenComponent {
    val koin = org.koin.core.context.GlobalContext.get()
    return MainScreenComponent(
        componentContext, koin.get<Context>(), koin.get<PermissionChecker>(), koin.get<PermissionRequester>(),
        PreferenceStore(koin.get<Context>().getSharedPreferences("app_manager", Context.MODE_PRIVATE)),
    )
}
