package app.serialization

// The progress counter base ("com.mivetix.taskmanager.progress.Progress.Counter") under the name the Kotlin kinds use.
typealias ProgressCounter = Status
