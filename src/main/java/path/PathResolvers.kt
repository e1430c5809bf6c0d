package path

import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import com.mivetix.io.files.APath
import storage.saf.SafPathResolver

/**
 * The resolver for each path kind: [local] for file-system paths, [saf] for document URIs.
 * Callers name the two also primary/secondary and internalResolver/externalResolver.
 */
class PathResolvers(localResolver: LocalPathResolver, safResolver: SafPathResolver) {
    val local = TypedPathResolver(LocalPath::class.java, localResolver, localResolver)
    val saf = TypedPathResolver(APath::class.java, safResolver, null)

    val primary get() = local
    val secondary get() = saf
    val internalResolver get() = local
    val externalResolver get() = saf

}
