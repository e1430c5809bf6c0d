package path

import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathResolver
import storage.saf.SafPathResolver

/**
 * The resolver for each path kind: [local] for file-system paths, [saf] for document URIs.
 * Callers name the two also primary/secondary and internalResolver/externalResolver.
 */
class PathResolvers(localResolver: LocalPathResolver, safResolver: SafPathResolver) {
    val local = TypedPathResolver(LocalPath::class.java, localResolver, localResolver)
    val saf = TypedPathResolver(APath::class.java, safResolver, null)

    /** The pair as resolvers.CombinedPathResolver(primary, secondary) is built: a file-system and a document resolver. */
    constructor(primary: PathResolver<*>, secondary: PathResolver<*>) : this(primary as LocalPathResolver, secondary as SafPathResolver)

    val primary get() = local
    val secondary get() = saf
    val internalResolver get() = local
    val externalResolver get() = saf

}
