// Data transport's SQLiteEventStore (its database accessors are package-private there): the event tables, the clock, the TTL
package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

class EventDatabase(private val openHelper: SQLiteOpenHelper, val clock: Clock, val config: Config) {
    /** The wall clock in milliseconds. */
    fun interface Clock {
        fun time(): Long
    }

    class Config(val eventTtlMs: Long)

    /** A unit of work on the database (a query that reads or writes). */
    fun interface Query {
        fun run(database: SQLiteDatabase): Any?
    }

    fun database(): SQLiteDatabase = openHelper.writableDatabase

    /** Adds [count] to the dropped events of [logSource] for [reason]. */
    fun recordDropped(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        val database = database()
        val args = arrayOf(logSource, reason.number.toString())
        val updated = database.compileStatement(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?"
        ).apply {
            bindLong(1, count.toLong())
            bindString(2, args[0])
            bindString(3, args[1])
        }.executeUpdateDelete()
        if (updated == 0) {
            database.compileStatement("INSERT INTO log_event_dropped(log_source, reason, events_dropped_count) VALUES (?, ?, ?)").apply {
                bindString(1, args[0])
                bindString(2, args[1])
                bindLong(3, count.toLong())
            }.executeInsert()
        }
    }

    /** Runs [query] in one transaction and returns its result. */
    fun runInTransaction(query: Query): Any? {
        val database = database()
        database.beginTransaction()
        try {
            val result = query.run(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** Reads [cursor] with [reader] and closes it. */
        fun readCursor(cursor: Cursor, reader: readers.MetricsReader): Any? = cursor.use { reader.read(it) }
    }
}
