// Data transport's loadClientMetrics cursor reader: dropped-event rows (log_source, reason, count) into the report
package readers

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import eventstore.EventDatabase
import metrics.ReportBuilder

class MetricsReader(
    val store: EventDatabase,
    val droppedCounts: MutableMap<Any?, Any?>,
    val builder: ReportBuilder,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun read(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == cursor.getInt(1) }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            (droppedCounts.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        val sources = builder.logSources ?: ArrayList<LogSourceMetrics>().also { builder.logSources = it }
        for ((logSource, events) in droppedCounts) {
            sources.add(LogSourceMetrics.newBuilder().setLogSource(logSource as String).setLogEventDroppedList(events as List<LogEventDropped>).build())
        }
        return builder.build()
    }
}
