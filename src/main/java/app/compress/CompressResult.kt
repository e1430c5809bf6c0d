package app.compress

/**
 * Output of the compress screen (CompressComponent.Output): CompressSuccess, or None when the
 * compression ended without a result.
 */
abstract class CompressResult {
    object None : CompressResult() {
        override fun toString(): String = "None"
    }
}
