package app.picker

import app.storage.scan.ScanConfig
import app.storage.scan.StorageScanner

/** Builds the storage scanner for a scan (Koin: a StorageScanner with the config as its parameter). */
typealias ScannerFactory = (ScanConfig) -> StorageScanner
