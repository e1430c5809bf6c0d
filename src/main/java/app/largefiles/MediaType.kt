package app.largefiles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a large file, by its MIME type. Declaration order is the order of the groups the
 * large-file scan lists (APK, image, video, audio, other).
 */
@Serializable
@SerialName("com.mivetix.feature.searchLargeFiles.data.FileType")
enum class MediaType {
    APK,
    IMAGE,
    VIDEO,
    AUDIO,
    OTHER;

    companion object {
        /**
         * The exact APK type is tested before the prefix checks; an unresolved type, or any other
         * type such as "text/plain", is OTHER.
         */
        @JvmStatic
        fun of(mimeType: String?): MediaType = when {
            mimeType == null -> OTHER
            mimeType == "application/vnd.android.package-archive" -> APK
            mimeType.startsWith("image") -> IMAGE
            mimeType.startsWith("video") -> VIDEO
            mimeType.startsWith("audio") -> AUDIO
            else -> OTHER
        }
    }
}
