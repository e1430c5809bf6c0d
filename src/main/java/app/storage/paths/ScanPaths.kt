package app.storage.paths

import com.mivetix.io.files.APath

/** The roots one scan covers; the first is the one it starts from. */
data class ScanPaths(val roots: List<APath>) {
    val primary: APath get() = roots.first()
}
