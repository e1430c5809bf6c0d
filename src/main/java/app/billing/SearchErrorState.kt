/*
 * Holds an error state with an optional message, built either directly or by
 * SearchErrorStateSerializer through the seen constructor.
 */
package app.billing

@kotlinx.serialization.HandWrittenSerializable
class SearchErrorState : SearchComponent.State {
    val message: String?

    // Used when deserializing; fails if the required field was not read.
    constructor(seen: Int, message: String?) : super() {
        // A seen of 0 throws even though message may be null; a null message passes only when bit
        // 1 shows it was actually read.
        if (1 != (seen and 1)) {
            kotlinx.serialization.PluginHelperCalls.throwMissingFieldException(seen, 1, SearchErrorStateSerializer.descriptor)
        }
        this.message = message
    }

    constructor(message: String?) : super() {
        this.message = message
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchErrorState) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = "Error(message=$message)"

    companion object
}
