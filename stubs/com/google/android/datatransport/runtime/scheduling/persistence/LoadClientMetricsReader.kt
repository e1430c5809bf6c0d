// Data transport's SQLiteEventStore.loadClientMetrics cursor reader (an R8 lambda there): dropped-event rows (log_source, reason, count) into the report
package com.google.android.datatransport.runtime.scheduling.persistence

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.ClientMetricsBuilder

class LoadClientMetricsReader(
    val store: SQLiteEventStoreState,
    val droppedCounts: MutableMap<Any?, Any?>,
    val builder: ClientMetricsBuilder,
    val kind: Int,
) : SQLiteEventStoreState.Function<Cursor, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == cursor.getInt(1) }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            (droppedCounts.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        val sources = builder.logSourceMetricsList ?: ArrayList<LogSourceMetrics>().also { builder.logSourceMetricsList = it }
        for ((logSource, events) in droppedCounts) {
            sources.add(LogSourceMetrics.newBuilder().setLogSource(logSource as String).setLogEventDroppedList(events as List<LogEventDropped>).build())
        }
        // Unlike the library's reader, which also sets the time window, global metrics and app
        // namespace before building, this one builds with whatever the builder already holds.
        return builder.build()
    }
}
