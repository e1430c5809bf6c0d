package workers

/** The large-file scan task that ParametersFactory's last case resolves from its request. */
typealias Worker = app.modules.ResourceStateSource

/** The large-file scan request (its root and size threshold). */
typealias WorkerConfig = app.modules.ScanConfig
