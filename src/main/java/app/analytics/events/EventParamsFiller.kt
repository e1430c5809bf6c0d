package app.analytics.events

import app.analytics.EventParams
import app.storage.scan.ScanResult

/**
 * Fills an event's attributes from a result. [kind] picks the event: 14 = the smart-search scan
 * (total size found and the number of files found).
 */
class EventParamsFiller(private val kind: Int, private val data: Any) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        when (kind) {
            14 -> {
                val result = data as ScanResult
                params.attributes["TotalFilesSize"] = result.totalFilesSize
                params.attributes["FilesCount"] = result.groups.sumOf { it.files.size }
            }
            else -> throw IllegalArgumentException("No event attributes for kind $kind")
        }
    }
}
