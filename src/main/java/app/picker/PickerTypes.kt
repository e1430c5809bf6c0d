package app.picker

import com.arkivanov.decompose.router.stack.StackNavigation

/**
 * A callback that takes a screen's output. The minified build merged all such callbacks into the
 * function class app.billing.DispatchFunction2, which is one of these.
 */
typealias DispatchFunction2 = (Any?) -> Any?

/** The permission checker the feature is given (unused by the screens). */
typealias AnalyticsSink = app.permission.PermissionChecker

/** The names the scan body uses for the result states. */
typealias SearchFound = Success
typealias SearchFailed = Failed

/** The root stack's children under the other name SearchChild.kt uses. */
typealias Child = PickerChild

/** A child of the smart-search stack: [SearchChild] or [DeleteAction]. */
abstract class PickerChild

/** An event from the search screen. */
interface SearchAction

/** The user asks to delete the selected files. */
data object CloseAction : SearchAction

/** What the search screen asks of the smart-search root. */
sealed class PathAction {
    /** Leave the tool. */
    data object None : PathAction()
}

/** The smart-search root as the host's callbacks see it. */
interface SearchContainer {
    val navigation: StackNavigation<PickerState>
    val onOutput: DispatchFunction2
}
