// androidx.media3.common.Player.Listener, under the names the merged adapter calls
package media

import androidx.media3.common.Player
import text.TextCues

interface PlayerObserver : Player.Listener {
    fun onMediaInfoChanged(info: MediaInfo) = onMediaMetadataChanged(info)

    fun onTrackSetChanged(tracks: TrackSet) = onTracksChanged(tracks)

    fun onTextCues(cues: TextCues) = onCues(cues)

    fun onSettingsChanged(settings: PlaybackSettings) = onPlaybackParametersChanged(settings)
}
