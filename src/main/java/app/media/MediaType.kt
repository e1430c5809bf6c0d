package app.media

/** The kind of a large file, from its MIME type ("com.mivetix.feature.searchLargeFiles.data.FileType"). */
enum class MediaType {
    APK,
    IMAGE,
    VIDEO,
    AUDIO,
    OTHER,
}
