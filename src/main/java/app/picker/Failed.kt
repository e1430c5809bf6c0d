package app.picker

import kotlinx.serialization.Serializable

/**
 * Serializable so the state can be encoded; message may be null.
 */
@Serializable
data class Failed(val message: String?) : ProcessState()
