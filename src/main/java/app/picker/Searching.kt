package app.picker

import app.serialization.Progress
import kotlinx.serialization.Serializable

/**
 * Progress needs its own serializer, or this class will not compile.
 */
@Serializable
data class Searching(val progress: Progress) : ProcessState()
