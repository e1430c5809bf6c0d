// Media3 player component events: the player whose media info (MediaMetadata) a listener reads
package player

import media.MediaInfo

class ComponentEvents(private val source: androidx.media3.common.Player) {
    val player: Source = Source()

    inner class Source {
        val mediaInfo: MediaInfo get() = source.mediaMetadata
    }
}
