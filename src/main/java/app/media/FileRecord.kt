package app.media

/** A large file found by the large-file scan; [selected] marks it for deletion. */
data class FileRecord(
    val path: String,
    val name: String,
    val size: Long,
    val lastModified: Long,
    val selected: Boolean,
) {
    val isSelected: Boolean get() = selected

    companion object {
        /** The same record selected or not (Java callers). */
        @JvmStatic
        fun copy(record: FileRecord, selected: Boolean): FileRecord = record.copy(selected = selected)
    }
}
