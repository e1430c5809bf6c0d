package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/** What a DisposableEffect undoes when it leaves: kind 4 releases the video preview's player. */
class DisposeResult(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (target as ExoPlayer).release()
            else -> throw IllegalArgumentException("DisposeResult kind $kind")
        }
    }
}
