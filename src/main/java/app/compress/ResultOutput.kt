package app.compress

/**
 * What the result screen tells the compressor's root (ResultComponent's callbacks; the editor
 * names them Finished and ExitRequested).
 */
sealed class ResultOutput {
    /** Finished: the video was saved, or the user left through the exit dialog. */
    object Finished : ResultOutput() {
        override fun toString(): String = "Finished"
    }

    /** ExitRequested: Back was pressed; the exit dialog asks first. */
    object ExitRequested : ResultOutput() {
        override fun toString(): String = "ExitRequested"
    }
}
