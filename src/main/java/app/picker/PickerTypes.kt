package app.picker

import com.arkivanov.decompose.router.stack.StackNavigation

/**
 * A callback that takes a screen's output. The minified build merged all such callbacks into the
 * function class app.billing.ChildOutputDispatcher, which is one of these.
 */
typealias OutputCallback = (Any?) -> Any?

/** The permission checker the feature is given (unused by the screens). */
typealias PermissionChecker = app.permission.PermissionChecker

/** The names the scan body uses for the result states. */
typealias SearchFound = Success
typealias SearchFailed = Failed

/** The root stack's children under the other name SearchChild.kt uses. */
typealias Child = PickerChild

/** A child of the smart-search stack: [SearchChild] or [DeleteChild]. */
abstract class PickerChild

/** An event from the search screen. */
interface SearchAction

/** The user asks to delete the selected files. */
data object DeleteSelectedAction : SearchAction

/** What the search screen asks of the smart-search root. */
sealed class PathAction {
    /** Leave the tool. */
    data object None : PathAction()
}

/** The smart-search root as the host's callbacks see it. */
interface SearchContainer {
    val navigation: StackNavigation<PickerState>
    val onOutput: OutputCallback
}

/** The search screen under the name the progress collector (StateUpdater case 7) gives it. */
typealias FilePickerComponent = SearchComponent

/** The search screen's events and its two toggles, under the names the toggle jobs use. */
typealias SearchIntent = SearchAction
typealias ToggleGroupIntent = ChangeGroupSelection
typealias ToggleItemIntent = ChangeFileSelection

/** The index of the group a group toggle is for. */
val ChangeGroupSelection.group: Int get() = index
