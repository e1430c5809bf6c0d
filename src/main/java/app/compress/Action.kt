package app.compress

/**
 * Output of the video list screen (SearchComponent.Output): OpenPreview.
 */
abstract class Action {
    /** The user left the video list. */
    object None : Action() {
        override fun toString(): String = "None"
    }
}
