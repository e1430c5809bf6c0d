/*
 * Routes the outputs of child components to their parents through one function-reference class.
 * Each instance is built with a case index and a receiver, and invoke casts both to the types of
 * that case. The output then becomes one of three things: a navigate call, an event passed to the
 * receiver's own output, or a permission check. The cases cover large-file search and its delete
 * screen, the video compressor's stages, the billing sheet, smart search, the main host's screens
 * and settings. Navigation branches pass navigate a transformer and a completion callback; the
 * transformer is either a DispatchFunction holding the next configuration or a fixed filter or
 * constant.
 */
package app.billing

import android.Manifest
import android.os.Build
import app.compress.CompressCommand
import app.compress.CompressResult
import app.compress.Preview
import app.compress.CompressSuccess
import app.compress.ConfigResult
import app.compress.OpenPreview
import app.compress.ResultOutput
import app.compress.PreviewConfig
import app.compress.CompressConfig
import app.billing2.BackStackFilter
import app.compressor.CompressorNavigationCallback
import app.billing2.VideoSettingsComponent
import app.compressor.VideoCompressorComponent
import app.deletefiles.DeleteResult
import app.domain.sheet.BillingComponent
import app.domain.sheet.ConfigCallback
import app.domain.sheet.ConfigState
import app.domain.sheet.SheetController
import app.errors.LogLevel
import app.errors.Logger
import app.auth2.ComponentEvent
import app.permission2.MainScreenComponent
import app.main.HostNavigationCallback
import app.main.ClosableStackHost
import app.main.PermissionsCallback
import app.main.TrimFunction
import app.navigation.AppManagerRoute
import app.navigation.BatteryInfoRoute
import app.navigation.PermissionsConfig
import app.navigation.Screen
import app.navigation.ScreenNavigation
import app.navigation.ChildScreenOutput
import app.navigation.SearchDuplicatesRoute
import app.navigation.SearchLargeFilesRoute
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorRoute
import app.permission.CloseEvent
import app.permission.PermissionGroup
import app.picker.ConstantResultFunction
import app.picker.Delete
import app.picker.DeleteConfig
import app.picker.IgnoreArgsFunction
import app.picker.PathAction
import app.picker.SearchContainer
import app.picker.SmartSearchComponent
import app.settings.SettingsCallback
import app.settings.SettingsPresenter
import app.billing5.InfoState
import app.billing5.SearchPreferencesState
import app.billing5.SettingsState
import app.billing5.SubscriptionState
import app.billing5.SupportState
import app.slots.BillingSlotEventHandler
import app.slots.SlotStateEvent
import com.arkivanov.decompose.router.stack.ChildStack
import app.ui.screens.NavigationDoneCallback
import kotlin.jvm.internal.ReorderedFunctionReferenceImpl
import app.compress.Action
import app.compress.Command
import app.navigation.routes.AppManagerRoute
import app.navigation.routes.BatteryInfoRoute
import app.navigation.routes.SearchDuplicatesRoute
import app.navigation.routes.SearchLargeFilesRoute
import app.navigation.routes.SmartSearchRoute
import app.navigation.routes.VideoCompressorRoute

/**
 * One function object serving many callbacks: caseIndex picks the branch, and each branch casts
 * receiver and output to the types that branch expects. A receiver or argument of another type fails
 * with ClassCastException.
 */
class ChildOutputDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : ReorderedFunctionReferenceImpl(arity, flags, owner, receiver, name, signature),

    (Any?) -> Any? {

    /**
     * Each branch's result is returned as is. Branches that only navigate return whatever navigate
     * returns, and the key branch returns whether the event was consumed.
     */
    override fun invoke(output: Any?): Any? {
        // The when is an expression, so the chosen branch's value is the result; indexes 3, 4, 10
        // and 24 have no branch of their own and reach the else branch.
        return when (caseIndex) {
            // BillingModalChildFactory attaches case 0 to the paywall sheet it builds for
            // SearchLargeFilesComponent. The sheet's output arrives here, and the modal controller
            // is navigated with ConstantFunction, with NoOpListFunction(1) as completion.
            0 -> {
                output as SheetController
                (receiver as SearchLargeFilesComponent).run {
                    when (output) {
                        // Hidden and Shown lead to the same dismissal, so any reported sheet state
                        // closes the sheet.
                        SheetController.Hidden, SheetController.Shown -> {
                            modalController.navigate(ConstantFunction.INSTANCE, NoOpListFunction(1))
                        }
                    }
                }
            }
            // Case 1 handles the search screen's output on LargeFilesComponent. CloseEvent goes to
            // the component's own parent through onOutput, while the delete screen is reached
            // through the component's navigation with DispatchFunction kind 0.
            1 -> {
                output as SearchOutput
                (receiver as LargeFilesComponent).run {
                    when (output) {
                        // None closes the whole component. A delete request opens the delete
                        // screen with exactly the files it carries.
                        SearchOutput.None -> onOutput.invoke(CloseEvent)
                        is DeleteFilesByList -> navigation.navigate(DispatchFunction(0, DeleteFiles(output.files)), NoOpListFunction(
                            2
                        )
                        )
                    }
                }
            }
            // In case 2, once the delete screen reports Done, LargeFilesComponent passes
            // CloseEvent to its own output, just as a search None does in case 1.
            2 -> {
                output as DeleteResult
                (receiver as LargeFilesComponent).run {
                    when (output) {
                        DeleteResult.Done -> onOutput.invoke(CloseEvent)
                    }
                }
            }
            // Case 5 mirrors case 0 for the video settings component: either sheet state navigates
            // with the DISMISS_SHEET filter.
            5 -> {
                output as SheetController
                (receiver as VideoSettingsComponent).run {
                    when (output) {
                        SheetController.Hidden, SheetController.Shown -> {
                            navigation.navigate(BackStackFilter.DISMISS_SHEET, CompressorNavigationCallback(2))
                        }
                    }
                }
            }
            // In case 6, ConfigResult receives origVideo and tmpVideo exactly as the success
            // output carried them.
            6 -> {
                output as CompressResult
                (receiver as VideoCompressorComponent).run {
                    when (output) {
                        // None dismisses the result. A success opens the config screen with both
                        // the original and the temporary video.
                        CompressResult.None -> navigation.navigate(BackStackFilter.DISMISS_RESULT, CompressorNavigationCallback(13))
                        is CompressSuccess -> navigation.navigate(DispatchFunction(4, ConfigResult(output.origVideo, output.tmpVideo)), CompressorNavigationCallback(14))
                    }
                }
            }
            // Case 7: a CompressCommand opens the compress configuration with the video and
            // parameters it carries, while Command.None navigates with the DISMISS_COMMAND filter
            // instead.
            7 -> {
                output as Command
                (receiver as VideoCompressorComponent).run {
                    when (output) {
                        is CompressCommand -> navigation.navigate(DispatchFunction(5, CompressConfig(output.video, output.parameters)), CompressorNavigationCallback(16))
                        Command.None -> navigation.navigate(BackStackFilter.DISMISS_COMMAND, CompressorNavigationCallback(15))
                    }
                }
            }
            // Case 8: Action.None leaves the compressor entirely through onOutput, while
            // OpenPreview opens a preview of the carried video inside the compressor's own stack.
            8 -> {
                output as Action
                (receiver as VideoCompressorComponent).run {
                    when (output) {
                        Action.None -> onOutput.invoke(CloseEvent)
                        is OpenPreview -> navigation.navigate(DispatchFunction(6, Preview(output.video)), CompressorNavigationCallback(18))
                    }
                }
            }
            // Case 9: both result outputs navigate with a BackStackFilter built from a number.
            // Finished completes through NavigationDoneCallback bound to this component, and
            // ExitRequested completes through a CompressorNavigationCallback.
            9 -> {
                output as ResultOutput
                (receiver as VideoCompressorComponent).run {
                    when (output) {
                        ResultOutput.Finished -> navigation.navigate(BackStackFilter(12), NavigationDoneCallback(3, this))
                        ResultOutput.ExitRequested -> navigation.navigate(BackStackFilter(13), CompressorNavigationCallback(17))
                    }
                }
            }
            // Case 11 is the sign-in component's output on the billing sheet. SignedIn navigates
            // the sheet's sign-in slot with ConfigState.DISMISS and ConfigCallback(1).
            11 -> {
                output as ComponentEvent
                (receiver as BillingComponent).run {
                    when (output) {
                        ComponentEvent.SignedIn -> navigation.navigate(ConfigState.DISMISS, ConfigCallback(1))
                    }
                }
            }
            // Case 12 forwards the slot state event to BillingSlotEventHandler.handle and returns
            // what handle returns.
            12 -> {
                output as SlotStateEvent
                (receiver as BillingSlotEventHandler).handle(output)
            }
            // Case 13 mirrors case 0 for SmartSearchComponent: either sheet state navigates with
            // ConstantResultFunction.NOOP and IgnoreArgsFunction(1).
            13 -> {
                output as SheetController
                (receiver as SmartSearchComponent).run {
                    when (output) {
                        SheetController.Hidden, SheetController.Shown -> {
                            navigation.navigate(ConstantResultFunction.NOOP, IgnoreArgsFunction(1))
                        }
                    }
                }
            }
            // Case 14 handles PathAction on SearchContainer. None closes the container through
            // onOutput, and Delete opens the delete configuration with exactly the paths it
            // carries.
            14 -> {
                output as PathAction
                (receiver as SearchContainer).run {
                    when (output) {
                        PathAction.None -> onOutput.invoke(CloseEvent)
                        is Delete -> navigation.navigate(DispatchFunction(9, DeleteConfig(output.paths)), IgnoreArgsFunction(
                            2
                        )
                        )
                    }
                }
            }
            // Case 15 closes SearchContainer once its delete screen reports Done, as case 2 does
            // for large files.
            15 -> {
                output as DeleteResult
                (receiver as SearchContainer).run {
                    when (output) {
                        DeleteResult.Done -> onOutput.invoke(CloseEvent)
                    }
                }
            }
            // Cases 16, 17, 18, 20, 21 and 22 have identical bodies: each hands a child's
            // CloseEvent unchanged to MainScreenComponent.onChildOutput.
            16 -> {
                output as CloseEvent
                (receiver as MainScreenComponent).onChildOutput(output)
            }
            17 -> {
                output as CloseEvent
                (receiver as MainScreenComponent).onChildOutput(output)
            }
            18 -> {
                output as CloseEvent
                (receiver as MainScreenComponent).onChildOutput(output)
            }
            // Case 19 handles the main screen's navigation requests. Settings navigates at once.
            // Every other listed entry first builds a list holding one PermissionGroup with one
            // permission, then checks that list with requirementEvaluator and acts on the result's
            // granted flag and missing list.
            19 -> {
                output as ScreenNavigation
                (receiver as MainScreenComponent).run {
                    // The active child is read under the stack's lock so the configuration comes
                    // from one consistent stack state.
                    val screen = (synchronized(stackValue.lock) { stackValue.current } as ChildStack<*, *>).activeChild.configuration
                    // Navigation requests are only handled while the main screen is on top
                    if (screen == Screen.Main) when (output) {
                        // No permission check happens here; the DispatchFunction of kind 10
                        // carries BatteryInfoRoute, and HostNavigationCallback(2) completes the
                        // navigation.
                        ScreenNavigation.Settings -> navigation.navigate(
                            DispatchFunction(10, BatteryInfoRoute),
                            HostNavigationCallback(
                                2
                            )
                        )
                        // Search asks only for broad storage access; if granted, it opens
                        // SearchDuplicatesRoute through DispatchFunction kind 11.
                        ScreenNavigation.Search -> {
                            val result = requirementEvaluator.check(
                                arrayListOf(
                                    PermissionGroup(
                                        ArrayList<String>().apply {
                                            // From API 30 (R), broad file access is granted
                                            // through MANAGE_EXTERNAL_STORAGE. Earlier versions
                                            // ask for WRITE_EXTERNAL_STORAGE instead.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                // MANAGE_EXTERNAL_STORAGE is not granted from the
                                                // runtime permission dialog; the user turns it on in
                                                // a system settings screen.
                                                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            } else {
                                                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            }
                                        }
                                    )
                                )
                            )
                            // The granted and missing parts of the result are handled
                            // independently. A result carrying both would navigate and also open
                            // the permissions slot.
                            if (result.granted) navigation.navigate(
                                DispatchFunction(11, SearchDuplicatesRoute),
                                HostNavigationCallback(3)
                            )
                            // Missing permissions open the permissions slot with that list. The
                            // log call is guarded so the message string is built only when logging
                            // is enabled.
                            result.missing?.let {
                                if (Logger.isEnabled()) {
                                    Logger.log(
                                        LogLevel.DEBUG, "MainHostComponent",
                                        "SearchDuplicates: Unsatisfied permissions: $it", null
                                    )
                                }
                                // The permissions dialog goes into the slot through
                                // slotNavigation, so the screen stack in navigation is not
                                // changed. The missing list is converted to an array for
                                // PermissionsConfig.
                                slotNavigation.navigate(
                                    PermissionsCallback(PermissionsConfig(PermissionsConfig.toPermissionArray(it)), 2),
                                    HostNavigationCallback(
                                        7
                                    )
                                )
                            }
                            // Unit is yielded explicitly, so the branch's value does not depend on
                            // whether the let above ran.
                            Unit
                        }
                        // Same storage check as Search, with its own route, log text and callback
                        // ids.
                        ScreenNavigation.LargeFiles -> {
                            val result = requirementEvaluator.check(
                                arrayListOf(
                                    PermissionGroup(
                                        ArrayList<String>().apply {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            } else {
                                                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            }
                                        }
                                    )
                                )
                            )
                            // If granted, this opens SearchLargeFilesRoute through
                            // DispatchFunction kind 13 and HostNavigationCallback(8).
                            if (result.granted) navigation.navigate(
                                DispatchFunction(13, SearchLargeFilesRoute),
                                HostNavigationCallback(8)
                            )
                            result.missing?.let {
                                if (Logger.isEnabled()) {
                                    Logger.log(
                                        LogLevel.DEBUG, "MainHostComponent",
                                        "SearchLargeFiles: Unsatisfied permissions: $it", null
                                    )
                                }
                                // As in Search, only the PermissionsCallback and
                                // HostNavigationCallback numbers differ (3 and 9 here).
                                slotNavigation.navigate(
                                    PermissionsCallback(PermissionsConfig(PermissionsConfig.toPermissionArray(it)), 3),
                                    HostNavigationCallback(
                                        9
                                    )
                                )
                            }
                            Unit
                        }
                        ScreenNavigation.AppManager -> {
                            // This entry needs the usage-stats permission rather than storage
                            // access.
                            val result = requirementEvaluator.check(
                                arrayListOf<PermissionGroup>(
                                    PermissionGroup(listOf(Manifest.permission.PACKAGE_USAGE_STATS))
                                )
                            )
                            // PACKAGE_USAGE_STATS is also not granted from the runtime dialog; the
                            // user enables usage access in system settings. If granted, this opens
                            // AppManagerRoute through DispatchFunction kind 14.
                            if (result.granted) navigation.navigate(
                                DispatchFunction(14, AppManagerRoute),
                                HostNavigationCallback(10)
                            )
                            result.missing?.let {
                                if (Logger.isEnabled()) {
                                    Logger.log(
                                        LogLevel.DEBUG, "MainHostComponent",
                                        "AppManager: Unsatisfied permissions: $it", null
                                    )
                                }
                                slotNavigation.navigate(
                                    PermissionsCallback(PermissionsConfig(PermissionsConfig.toPermissionArray(it)), 4),
                                    HostNavigationCallback(
                                        11
                                    )
                                )
                            }
                            Unit
                        }
                        // Same storage check as Search. The callback ids differ per destination
                        // and must stay distinct.
                        ScreenNavigation.SmartSearch -> {
                            val result = requirementEvaluator.check(
                                arrayListOf(
                                    PermissionGroup(
                                        ArrayList<String>().apply {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            } else {
                                                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            }
                                        }
                                    )
                                )
                            )
                            // If granted, this opens SmartSearchRoute through DispatchFunction
                            // kind 15; if not, it opens the permissions slot with
                            // PermissionsCallback 0 and HostNavigationCallback(4).
                            if (result.granted) navigation.navigate(
                                DispatchFunction(15, SmartSearchRoute),
                                HostNavigationCallback(12)
                            )
                            result.missing?.let {
                                if (Logger.isEnabled()) {
                                    Logger.log(
                                        LogLevel.DEBUG, "MainHostComponent",
                                        "SmartSearch: Unsatisfied permissions: $it", null
                                    )
                                }
                                slotNavigation.navigate(
                                    PermissionsCallback(PermissionsConfig(PermissionsConfig.toPermissionArray(it)), 0),
                                    HostNavigationCallback(
                                        4
                                    )
                                )
                            }
                            Unit
                        }
                        // Same storage check as Search, with its own route and callback ids.
                        ScreenNavigation.VideoCompressor -> {
                            val result = requirementEvaluator.check(
                                arrayListOf(
                                    PermissionGroup(
                                        ArrayList<String>().apply {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            } else {
                                                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            }
                                        }
                                    )
                                )
                            )
                            // If granted, this opens VideoCompressorRoute through DispatchFunction
                            // kind 12; if not, it opens the permissions slot with
                            // PermissionsCallback 1 and HostNavigationCallback(6).
                            if (result.granted) navigation.navigate(
                                DispatchFunction(12, VideoCompressorRoute),
                                HostNavigationCallback(5)
                            )
                            result.missing?.let {
                                if (Logger.isEnabled()) {
                                    Logger.log(
                                        LogLevel.DEBUG, "MainHostComponent",
                                        "VideoCompressor: Unsatisfied permissions: $it", null
                                    )
                                }
                                slotNavigation.navigate(
                                    PermissionsCallback(PermissionsConfig(PermissionsConfig.toPermissionArray(it)), 1),
                                    HostNavigationCallback(
                                        6
                                    )
                                )
                            }
                            Unit
                        }
                        // Any other request (none is sent today) is ignored.
                        else -> Unit
                    } else Unit
                }
            }
            20 -> {
                output as CloseEvent
                (receiver as MainScreenComponent).onChildOutput(output)
            }
            21 -> {
                output as CloseEvent
                (receiver as MainScreenComponent).onChildOutput(output)
            }
            22 -> {
                output as CloseEvent
                (receiver as MainScreenComponent).onChildOutput(output)
            }
            // Case 23: when a child of ClosableStackHost reports None, the host navigates its own
            // stack with TrimFunction.DROP_TOP and HostNavigationCallback(14).
            23 -> {
                output as ChildScreenOutput
                (receiver as ClosableStackHost).run {
                    when (output) {
                        ChildScreenOutput.None -> navigation.navigate(
                            TrimFunction.DROP_TOP,
                            HostNavigationCallback(
                                14
                            )
                        )
                    }
                }
            }
            // Cases 25, 27 and 28, like the else branch, pass a settings child's CloseEvent
            // unchanged to SettingsPresenter.onChildOutput.
            25 -> {
                output as CloseEvent
                (receiver as SettingsPresenter).onChildOutput(output)
            }
            // Case 26 maps each settings entry to a child state object. None opens InfoState, and
            // Preferences, Support and Subscription open their own states. The DispatchFunction
            // kinds run from 16 to 19 in that order, paired with SettingsCallback 2 to 5.
            26 -> {
                output as SettingsState
                (receiver as SettingsPresenter).run {
                    when (output) {
                        // Each settings state opens its own child screen with a matching callback
                        // id.
                        SettingsState.None -> navigation.navigate(DispatchFunction(16, InfoState.INSTANCE), SettingsCallback(2))
                        SettingsState.Preferences -> navigation.navigate(DispatchFunction(17, SearchPreferencesState.INSTANCE), SettingsCallback(3))
                        SettingsState.Support -> navigation.navigate(DispatchFunction(18, SupportState.INSTANCE), SettingsCallback(4))
                        SettingsState.Subscription -> navigation.navigate(DispatchFunction(19, SubscriptionState.INSTANCE), SettingsCallback(5))
                    }
                }
            }
            27 -> {
                output as CloseEvent
                (receiver as SettingsPresenter).onChildOutput(output)
            }
            28 -> {
                output as CloseEvent
                (receiver as SettingsPresenter).onChildOutput(output)
            }
            else -> {
                // This branch handles caseIndex 29 and any other unlisted index, negative ones
                // included, as a child close event for SettingsPresenter.
                output as CloseEvent
                (receiver as SettingsPresenter).onChildOutput(output)
            }
        }
    }
}
