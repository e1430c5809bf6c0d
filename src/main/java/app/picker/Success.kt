package app.picker

import kotlinx.serialization.Serializable

/**
 * Sizes are Long, so totals beyond Int range fit; groups may be empty.
 */
@Serializable
data class Success(
    val totalFilesSize: Long,
    val selectedFilesSize: Long,
    val groups: List<Group<SmartSearch<*, *>>>,
) : ProcessState()
