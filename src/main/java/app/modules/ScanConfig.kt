package app.modules

import app.io.local.LocalPath

/**
 * toString labels it Config, not ScanConfig, in logs.
 */
data class ScanConfig(val rootDir: LocalPath, val minFileSize: Long) {
    /** The scan keeps files of at least this size. */
    val largeFileThreshold: Long get() = minFileSize

    override fun toString(): String = "Config(rootDir=$rootDir, minFileSize=$minFileSize)"
}
