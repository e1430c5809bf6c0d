/*
 * Converts request data into the form it is loaded from. The constructor's kind selects one
 * conversion, and several branches return null for input they can't handle.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import app.util.isResourceMapping
import coil.request.Options
import okhttp3.HttpUrl

/** Maps request data of the type selected by [kind] to the form it is loaded from. */
class ModelMapper(@JvmField val kind: Int) {

    /**
     * The receiver is cast according to kind, so data of any other type throws ClassCastException.
     * Any kind outside 0 to 4 parses a String as a Uri.
     */
    fun Any?.map(env: Options): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(this as ByteArray)
            1 -> (this as Uri)
                .takeIf { !it.isResourceMapping }
                ?.takeIf { it.scheme in setOf(null, "file") }
                ?.takeIf { it.path.orEmpty().startsWith('/') && it.pathSegments.lastOrNull() != null }
                ?.run {
                    if (scheme != "file") File(toString()) else path?.let(::File)
                }
            2 -> (this as HttpUrl).toString()
            3 -> {
                val resourceId = (this as Number).toInt()
                try {
                    // This lookup only checks that the id exists. An unknown id gives null instead
                    // of a URI.
                    env.context.resources.getResourceEntryName(resourceId)
                        ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://${env.context.packageName}/$resourceId")
            }
            4 -> (this as Uri).let { uri ->
                if (uri.scheme != "android.resource") return@let null
                val authority = uri.authority.takeUnless { it == null || it.isBlank() }
                    ?: return@let null
                val segments = uri.pathSegments
                if (segments.size != 2) return@let null
                val packageName = uri.authority.orEmpty()
                val resources: Resources =
                    env.context.packageManager
                        .getResourcesForApplication(packageName)
                val type: String = segments[0]
                val name: String = segments[1]
                val resourceId = resources.getIdentifier(name, type, packageName)
                    .takeUnless { it == 0 }
                    ?: error("Invalid android.resource URI: $uri")
                Uri.parse("android.resource://${authority}/$resourceId")
            }
            else -> Uri.parse(this as String)
        }
    }
}
