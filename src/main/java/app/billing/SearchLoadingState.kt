/*
 * Holds a loading state with a required primaryText and an optional secondaryText, built directly
 * or by SearchLoadingStateSerializer.deserialize through the seen constructor.
 */
package app.billing

@kotlinx.serialization.HandWrittenSerializable
class SearchLoadingState : SearchComponent.State {
    val primaryText: String
    val secondaryText: String?

    // Used when deserializing; secondaryText is optional and defaults to null.
    constructor(seen: Int, primaryText: String?, secondaryText: String?) : super() {
        // Only bit 1 is required; seen 1 yields a null secondaryText, while seen 3 keeps whatever
        // was decoded, null included.
        if (1 != (seen and 1)) {
            kotlinx.serialization.PluginHelperCalls.throwMissingFieldException(seen, 1, SearchLoadingStateSerializer.descriptor)
        }
        // Once bit 1 is set, primaryText came from decodeStringElement, which returns a non-null
        // String.
        this.primaryText = primaryText!!
        this.secondaryText = if ((seen and 2) == 0) null else secondaryText
    }

    constructor(primaryText: String, secondaryText: String?) : super() {
        this.primaryText = primaryText
        this.secondaryText = secondaryText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchLoadingState) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        return true
    }

    /**
     * Example: primaryText with hash h and a null secondaryText give h*31.
     */
    override fun hashCode(): Int = primaryText.hashCode() * 31 + (secondaryText?.hashCode() ?: 0)

    override fun toString(): String = "Loading(primaryText=$primaryText, secondaryText=$secondaryText)"

    companion object
}
