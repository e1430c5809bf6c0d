package app.errors

// The same logger under this package's name (one class: logging.Logger).
typealias Logger = logging.Logger
typealias LogLevel = logging.LogLevel
