package app.tasks

import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStoreState

/**
 * A query of the event store that CallbackAdapter runs in a transaction. Kind 13: the transport
 * contexts that still have events (their backend name and priority).
 */
class StoreQuery(val kind: Int) : SQLiteEventStoreState.Function<SQLiteDatabase, Any?> {
    override fun apply(database: SQLiteDatabase): Any? = when (kind) {
        13 -> database.rawQuery(
            "SELECT DISTINCT t.backend_name, t.priority FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            emptyArray<String>(),
        ).use { cursor ->
            val contexts = ArrayList<TransportContext>()
            while (cursor.moveToNext()) {
                contexts.add(
                    TransportContext.builder()
                        .setBackendName(cursor.getString(0))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(1)))
                        .build()
                )
            }
            contexts
        }
        else -> throw IllegalArgumentException("No store query of kind $kind")
    }
}
