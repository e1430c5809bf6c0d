package app.search

// The large-file search under the names its coroutine uses: the request (root and minimum size), the task
// (TaskManager runs it) and its result (the files grouped by type).
typealias LargeFilesRequest = app.modules.ScanConfig
typealias LargeFilesTask = app.modules.ResourceStateSource
typealias LargeFilesResult = app.modules.ScanResult
