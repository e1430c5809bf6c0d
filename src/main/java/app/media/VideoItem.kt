package app.media

import app.domain.stats.DateGroup
import app.domain.stats.SizeBucket
import app.domain.stats.SizeGroup
import app.domain.stats.VideoResolution
import app.domain.stats.VideoGroup
import app.domain.stats.VideoMetadata
import app.domain.stats.VideoModel
import java.time.Instant
import java.time.temporal.ChronoUnit

/** A video in the compressor's list (the same class as VideoModel). */
typealias VideoItem = VideoModel

/** The metadata line's value: the video's resolution. */
val VideoMetadata.videoResolution: VideoResolution get() = resolution

/** A group of the compressor's list and its header kinds: a day (DateGroup) or a size band (SizeGroup). */
typealias VideoGroup = VideoGroup
typealias VideoDateGroup = DateGroup
typealias VideoSizeGroup = SizeGroup

/** The day group's age in whole UTC days (0 = today); the group's key is the start of its UTC day. */
val DateGroup.ageInDays: Long
    get() = ChronoUnit.DAYS.between(Instant.ofEpochMilli(value), Instant.now().truncatedTo(ChronoUnit.DAYS))

/** The size group's band. */
val SizeGroup.sizeBand: SizeBucket get() = value

/** Texts of video metadata. */
object MetadataFormat {
    /** A resolution as width x height, for example "1920x1080". */
    fun format(resolution: VideoResolution): String = "${resolution.width}x${resolution.height}"
}
