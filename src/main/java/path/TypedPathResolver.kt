/*
 * Adapts a resolver of one path kind to the general APath interface, so PathResolvers can hold the
 * file-system and document resolvers as the same type. Each override passes its path arguments
 * through cast and hands the call to the wrapped resolver unchanged. The two walk overloads go
 * through walker() instead, which fails when the instance was built without one, as PathResolvers
 * builds saf.
 */
package path

import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathResolver
import com.mivetix.io.files.PathWalker
import hash.HashAlgorithm
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream

/**
 * A resolver for one path kind, seen as a resolver of any [APath]: each path is cast to [type]
 * (a path of another kind throws ClassCastException). Without a [walker] the walks are unsupported.
 */
class TypedPathResolver<P : APath>(
    private val type: Class<P>,
    private val resolver: PathResolver<P>,
    private val walker: PathWalker<P>?,
) : PathResolver<APath>, PathWalker<APath> {
    /**
     * Class.cast checks at run time, unlike an unchecked cast to the erased P, so a path of the
     * wrong kind fails here and not deep inside the wrapped resolver.
     */
    private fun cast(path: APath): P = type.cast(path)!!

    override fun exists(path: APath): Boolean = resolver.exists(cast(path))
    override suspend fun canRead(path: APath): Boolean = resolver.canRead(cast(path))
    override suspend fun canWrite(path: APath): Boolean = resolver.canWrite(cast(path))
    override suspend fun listFiles(path: APath): Sequence<APath> = resolver.listFiles(cast(path))
    override fun openInputStream(path: APath): InputStream? = resolver.openInputStream(cast(path))
    override fun openOutputStream(path: APath): OutputStream? = resolver.openOutputStream(cast(path))
    override fun openInputDescriptor(path: APath): FileDescriptor? = resolver.openInputDescriptor(cast(path))
    override fun openOutputDescriptor(path: APath): FileDescriptor? = resolver.openOutputDescriptor(cast(path))
    override suspend fun getPathInfo(path: APath): APathInfo? = resolver.getPathInfo(cast(path))
    override suspend fun hashString(path: APath, algorithm: HashAlgorithm): String? =
        resolver.hashString(cast(path), algorithm)
    /**
     * Source and target must both be of kind P, so copying or moving between a file-system path
     * and a document path through one instance throws ClassCastException.
     */
    override suspend fun copy(source: APath, target: APath): Boolean = resolver.copy(cast(source), cast(target))
    override suspend fun move(source: APath, target: APath): Boolean = resolver.move(cast(source), cast(target))
    override suspend fun delete(path: APath): Boolean = resolver.delete(cast(path))
    override fun getName(path: APath): String = resolver.getName(cast(path))
    override fun getMimeType(path: APath): String? = resolver.getMimeType(cast(path))

    /**
     * For the saf instance, built with a null walker and APath as its type, this throws with the
     * message "APath can't be walked".
     */
    private fun walker(): PathWalker<P> =
        walker ?: throw UnsupportedOperationException("${type.simpleName} can't be walked")

    /**
     * The caller's callback takes APath, so it also accepts the P paths the wrapped walker reports
     * and is passed through as it is.
     */
    override suspend fun walk(path: APath, onFile: suspend (APath, APathInfo) -> Unit) =
        walker().walk(cast(path), onFile)

    override suspend fun walk(
        path: APath,
        onFile: suspend (APath, APathInfo) -> Unit,
        onDirectory: suspend (APath, APathInfo) -> Boolean,
    ) = walker().walk(cast(path), onFile, onDirectory)
}
