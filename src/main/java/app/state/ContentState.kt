package app.state

/** The compressor's list of videos: loading, empty, loaded or failed. */
sealed class ContentState

class ContentLoading : ContentState()

data object ContentEmpty : ContentState()

/** The loaded videos, [items] in the order they are shown. */
data class ContentLoaded(val items: List<Any?>) : ContentState()

data class ContentFailed(val error: Throwable) : ContentState()
