// androidx.media3.common.Tracks
package media

typealias TrackSet = androidx.media3.common.Tracks
