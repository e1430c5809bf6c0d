package app.logging

// The same logger under this package's name (one class: logging.Logger).
typealias Logger = logging.Logger
typealias LogLevel = logging.LogLevel
fun logTag(feature: String, name: String): String = logging.logTag(feature, name)
