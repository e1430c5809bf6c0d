package formatting

import java.util.Locale

/** A byte count for people: "512 B", "1.5 KB", "2.0 GB" (units of 1024). */
fun Long.formatSize(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB", "PB")
    var value = this / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
