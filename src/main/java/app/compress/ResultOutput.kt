package app.compress

/**
 * What the result screen tells the compressor's root (ResultComponent's callbacks; the editor
 * names them Finished and ExitRequested).
 */
sealed class PlaybackCommand {
    /** Finished: the video was saved, or the user left through the exit dialog. */
    object Start : PlaybackCommand() {
        override fun toString(): String = "Finished"
    }

    /** ExitRequested: Back was pressed; the exit dialog asks first. */
    object Stop : PlaybackCommand() {
        override fun toString(): String = "ExitRequested"
    }
}
