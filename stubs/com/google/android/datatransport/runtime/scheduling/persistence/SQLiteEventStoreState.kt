// Data transport's SQLiteEventStore as the merged adapter reaches it (getDb, inTransaction, tryWithCursor and its config are package-private there): the event tables, the wall clock, the clean-up age
package com.google.android.datatransport.runtime.scheduling.persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.time.Clock

class SQLiteEventStoreState(private val openHelper: SQLiteOpenHelper, val wallClock: Clock, val config: Config) {
    /** The store's EventStoreConfig, as far as the adapter reads it. */
    class Config(val eventCleanUpAge: Long)

    /** A unit of work on the database or on a cursor (SQLiteEventStore.Function). */
    fun interface Function<T, U> {
        fun apply(value: T): U
    }

    fun getDb(): SQLiteDatabase = openHelper.writableDatabase

    /** Adds [count] to the dropped events of [logSource] for [reason]. */
    fun recordLogEventDropped(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        val database = getDb()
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

    /** Runs [function] in one transaction and returns its result. */
    fun inTransaction(function: Function<SQLiteDatabase, Any?>): Any? {
        val database = getDb()
        database.beginTransaction()
        try {
            val result = function.apply(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** Reads [cursor] with [function] and closes it. */
        fun tryWithCursor(cursor: Cursor, function: Function<Cursor, Any?>): Any? = cursor.use { function.apply(it) }
    }
}
