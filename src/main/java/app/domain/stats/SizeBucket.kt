package app.domain.stats

/**
 * Size band of a video group: at least 2 GiB, 1 GiB, 500 MiB, or anything smaller.
 */
enum class SizeBucket {
    GREATER_2GB,
    GREATER_1GB,
    GREATER_500MB,
    GREATER_0,
}
