// Readable name for Compose UI's argument-check helper (throwIllegalArgumentException).
package app.ui.unit

object UnitChecks {
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
