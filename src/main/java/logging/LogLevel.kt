package logging

/** Severity of a log line; [priority] is the matching android.util.Log priority. */
enum class LogLevel(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
}
