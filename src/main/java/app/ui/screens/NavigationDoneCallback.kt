package app.ui.screens

import app.compressor.VideoCompressorComponent

/**
 * Merged two-argument callbacks. Kind 3: the video compressor is back on its list after a
 * result, so the list walks storage again.
 */
class NavigationDoneCallback(val kind: Int, val payload: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> (payload as VideoCompressorComponent).refreshSearch()
        else -> throw IllegalArgumentException("No callback of kind $kind")
    }
}
