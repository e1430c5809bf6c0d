package app.modules

import app.serialization.Progress
import com.mivetix.io.files.APath

/**
 * A progress update that shows the folder of the file a scan is visiting as the progress's second
 * line. [kind] tells the scans apart: 0 the large-file scan, 1 the storage cleanup scan.
 */
class ParentPathName(private val path: APath, @JvmField val kind: Int) : (Progress) -> Progress {
    override fun invoke(progress: Progress): Progress =
        progress.copy(text = path.path.substringBeforeLast('/', path.path))
}
