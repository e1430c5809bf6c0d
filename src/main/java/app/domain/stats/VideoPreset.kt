package app.domain.stats

/**
 * The compression preset. LOSSY also scales the picture down to 720 on its short side.
 */
enum class VideoPreset {
    LOSSLESS,
    LOSSY,
}
