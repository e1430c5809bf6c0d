package app.modules

import app.storage.scan.CategorizingVisitor
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathResolver
import com.mivetix.io.files.PathWalker

/** The large-file scan task under the name its Koin factory and the scan use. */
typealias LargeFileScan = ResourceStateSource

/**
 * Walks [root], handing every file to the large-file visitor (directories are all entered). The
 * resolvers of PathResolvers are walkers too; a resolver that can't walk throws.
 */
internal suspend fun PathResolver<APath>.walk(root: APath, visitor: CategorizingVisitor) {
    @Suppress("UNCHECKED_CAST")
    (this as PathWalker<APath>).walk(root) { path, info -> visitor.visitLargeFile(path, info) }
}
