// A permission-result owner whose handler takes whether access was granted
package notes

interface NotesOnMap {
    val handler: Handler

    fun interface Handler {
        fun update(granted: Boolean)
    }
}
