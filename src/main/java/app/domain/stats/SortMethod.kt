package app.domain.stats

/**
 * How the video list is grouped and ordered; its name is kept in preferences.
 */
enum class SortMethod {
    BY_SIZE,
    BY_DATE,
}
