// androidx.media3.common.MediaMetadata
package media

typealias MediaInfo = androidx.media3.common.MediaMetadata
