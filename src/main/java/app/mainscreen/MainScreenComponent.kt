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

/**
 * The dashboard behind the main tab (the component that `MainScreenState` wraps): each grid entry
 * checks the permissions its tool needs and, when one is missing, opens the permission dialog slot
 * with the missing ones (the checks of the main host's navigation, DispatchFunction2 case 19).
 * With everything granted the tool's route is opened through [onOpenTool]; the tools' routes are
 * joined by their own screens.
 */
class MainScreenComponent(
    componentContext: AppComponentContext,
    val context: Context,
    val permissionChecker: PermissionChecker,
    val permissionRequester: PermissionRequester,
    val onOpenTool: (Tool) -> Unit = {},
) : MenuComponent, AppComponentContext by componentContext {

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
