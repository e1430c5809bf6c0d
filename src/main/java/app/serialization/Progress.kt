package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a running task shows: an icon (0 for the default), the line [name] (also read as [title]),
 * an optional second line [text], and its counter [status].
 */
@Serializable
@SerialName("com.mivetix.taskmanager.progress.Progress")
data class Progress(
    val icon: Int,
    val name: String,
    val text: String?,
    @Serializable(with = StatusSerializer::class) val status: Status,
) {
    val title: String get() = name
}

/** The counter hierarchy's serializer (Status.serializerLazy). */
@Suppress("UNCHECKED_CAST")
object StatusSerializer : KSerializer<Status> by ((Status.serializerLazy as Lazy<*>).value as KSerializer<Status>)
