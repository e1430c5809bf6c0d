package progress

import android.os.Handler
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import app.media.CodecEnvironment

/**
 * Polls the running export's progress on [handler] every [INTERVAL_MS] and writes the percent into
 * the environment's progress flow. It stops once no export is running (no transformer, or the
 * transformer reports NOT_STARTED after it finished or failed).
 */
@UnstableApi
class ProgressPoller(
    private val engine: CodecEnvironment,
    private val progressHolder: ProgressHolder,
    private val handler: Handler,
    private val totalSubtasks: Int,
) : Runnable {
    override fun run() {
        val transformer = engine.transformer ?: return
        when (transformer.getProgress(progressHolder)) {
            Transformer.PROGRESS_STATE_NOT_STARTED -> return
            Transformer.PROGRESS_STATE_AVAILABLE -> engine.progress.value = progressHolder.progress / totalSubtasks.coerceAtLeast(1)
        }
        handler.postDelayed(this, INTERVAL_MS)
    }

    companion object {
        const val INTERVAL_MS = 500L
    }
}
