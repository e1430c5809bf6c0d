package app.storage.scan

import com.mivetix.io.files.APath

/** What a cleanup scan walks ([root]) and from which size a file counts as large. */
data class ScanConfig(val root: APath, val largeFileThreshold: Long)
