package app.media

/**
 * The video transcoder as the compressor's screens see it: released when the compress screen
 * goes away.
 */
interface VideoTranscoder {
    fun release()
}
