package dispatch

import app.media.CodecEnvironment

/**
 * Work posted to a transformer's looper. Kind 6 cancels the export of the CodecEnvironment's
 * transformer.
 */
class PostedTask(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as CodecEnvironment).transformer?.cancel()
            else -> throw IllegalArgumentException("Unknown posted task kind $kind")
        }
    }
}
