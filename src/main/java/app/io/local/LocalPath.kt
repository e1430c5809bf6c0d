// Kotlin properties can't override Java getters (KT-6653); the JVM getters implement the Java interface.
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.io.local

import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes

/**
 * When built from a Path, the NIO form is kept; when built from a string, it is parsed on first
 * use.
 */
class LocalPath private constructor(override val path: String, private var nioPath: Path?) : APath
{
    constructor(path: Path) : this(path.toString(), path)

    constructor(path: String) : this(path, null)

    override val type: PathType = PathType.Local

    fun toNioPath(): Path
    {
        // Parses the string once and caches the Path for later calls.
        return  nioPath ?: run {
            nioPath = Paths.get(path)
            nioPath!!
        }
    }

    // Read on first access; null when the attributes cannot be read
    val attributes: Lazy<BasicFileAttributes?> = lazy {
        try
        {
            // Any IOException, such as a missing file, yields null.
            Files.readAttributes(toNioPath(), BasicFileAttributes::class.java)
        }
        catch (_: IOException)
        {
            null
        }
    }

    // This is the text after the name's last dot, so "a.tar.gz" gives "gz"; a name with no dot
    // gives an empty extension.
    override val extension: String
        get() = name.substringAfterLast('.', "")

    // With no '/' in the path, the whole path is the name.
    override val name: String
        get() = path.substringAfterLast('/', path)

    private var segmentsCache: List<String>? = null

    // Splits on the platform separator once, then serves the list from segmentsCache.
    override val segments: List<String>
        get() = segmentsCache ?: path.split(File.separatorChar).also { segmentsCache = it }

    override fun toString(): String = path
}
