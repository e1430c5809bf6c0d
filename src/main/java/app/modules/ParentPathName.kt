package app.modules

import app.serialization.Progress
import com.mivetix.io.files.APath

/**
 * A progress update during a walk: the second line shows the folder being read (the parent of
 * [path], or the path itself at the top). [kind] 1 is the cleanup scan, 0 the large-file scan; both
 * show the same text.
 */
class ParentPathName(private val path: APath, private val kind: Int) : (Progress) -> Progress {
    override fun invoke(progress: Progress): Progress {
        val segments = path.segments.filter { it.isNotEmpty() }
        val folder = if (segments.size >= 2) segments[segments.size - 2] else path.path
        return progress.copy(text = folder)
    }
}
