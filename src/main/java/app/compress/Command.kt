package app.compress

/**
 * Output of the preview/settings screen (PreviewComponent.Output): CompressCommand.
 */
abstract class Command {
    /** The user left the settings screen without compressing. */
    object None : Command() {
        override fun toString(): String = "None"
    }
}
