package app.billing2

import logging.LogLevel
import logging.Logger

/** Runs when a walk found no videos: the list stays idle, and the empty walk is logged. */
class EmptyScanBlock(private val component: CompressorScreenComponent) : suspend () -> Unit {
    override suspend fun invoke() {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, "VideoSearchComponent", "No videos found for $component", null)
        }
    }
}
