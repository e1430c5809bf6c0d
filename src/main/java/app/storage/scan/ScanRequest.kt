package app.storage.scan

import app.storage.paths.ScanPaths

/** The scanner's config for a request: walk the primary root; files at or over the threshold are large. */
fun ScanRequest(paths: ScanPaths, largeFileThreshold: Long): ScanConfig =
    ScanConfig(paths.primary, largeFileThreshold)
