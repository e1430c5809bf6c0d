// androidx.media3.common.PlaybackParameters
package media

typealias PlaybackSettings = androidx.media3.common.PlaybackParameters
