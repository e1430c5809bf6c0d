/*
 * Holds the loaded search state with two sizes and a categories list, and compares and hashes on
 * all three. SearchLoadedStateSerializer builds it through the seen constructor and takes the list
 * serializer for element 2 from the companion's lazySerializers. The companion's copy and
 * withSelection build a new state that keeps totalFilesSize.
 */
package app.billing

@kotlinx.serialization.HandWrittenSerializable
class SearchLoadedState : SearchComponent.State {
    @JvmField
    val totalFilesSize: Long
    @JvmField
    val selectedFilesSize: Long
    @JvmField
    val categories: List<*>

    // Used when deserializing; fails if a required field was not read.
    constructor(seen: Int, totalFilesSize: Long, selectedFilesSize: Long, categories: List<*>?) : super() {
        // Mask 7 requires all three elements, bits 1, 2 and 4 for totalFilesSize,
        // selectedFilesSize and categories; a seen of 3 gives 3 and 7 = 3, so missing categories
        // throws.
        if (7 != (seen and 7)) {
            kotlinx.serialization.PluginHelperCalls.throwMissingFieldException(seen, 7, SearchLoadedStateSerializer.descriptor)
        }
        this.totalFilesSize = totalFilesSize
        this.selectedFilesSize = selectedFilesSize
        this.categories = categories!!
    }

    constructor(totalFilesSize: Long, selectedFilesSize: Long, categories: List<*>) : super() {
        this.totalFilesSize = totalFilesSize
        this.selectedFilesSize = selectedFilesSize
        this.categories = categories
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchLoadedState) return false
        if (totalFilesSize != other.totalFilesSize) return false
        if (selectedFilesSize != other.selectedFilesSize) return false
        if (categories != other.categories) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: totalFilesSize 2 and selectedFilesSize 1 give (2*31 + 1)*31 = 1953 before the
        // categories hash is added, since Long.hashCode of a small non-negative value is the value
        // itself.
        var result = totalFilesSize.hashCode() * 31
        result = (result + selectedFilesSize.hashCode()) * 31
        return categories.hashCode() + result
    }

    override fun toString(): String =
        "Loaded(totalFilesSize=$totalFilesSize, selectedFilesSize=$selectedFilesSize, categories=$categories)"

    /**
     * lazySerializers is shared by serialize, deserialize and childSerializers; PUBLICATION mode
     * lets concurrent first reads each run StateDescriptorFactory(2), but all of them then see one
     * stored result.
     */
    companion object {
        // Element serializers by field index; only the categories list needs one.
        @JvmField
        val lazySerializers: Array<kotlin.Lazy<*>?> =
            arrayOf(null, null, kotlin.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, StateDescriptorFactory(2)))

        /** The same state with a new selected size and categories (the toggle bodies' form). */
        @JvmStatic
        fun copy(state: SearchLoadedState, selectedFilesSize: Long, categories: List<*>): SearchLoadedState =
            SearchLoadedState(state.totalFilesSize, selectedFilesSize, categories)

        // Keeps the total size and replaces the selection.
        @JvmStatic
        fun withSelection(state: SearchLoadedState, selectedFilesSize: Long, categories: ArrayList<*>): SearchLoadedState {
            // copy and withSelection both rebuild the state with the old totalFilesSize and differ
            // only in taking any List versus an ArrayList.
            val totalFilesSize = state.totalFilesSize
            return SearchLoadedState(totalFilesSize, selectedFilesSize, categories)
        }
    }
}
