/*
 * Routes many unrelated callback interfaces through one class, picking behaviour from an integer
 * kind and casting a stored target to whatever type the chosen branch needs. Constructors fix kind
 * and target once, and each interface method then either switches on kind or ignores it and relies
 * only on the target's type. Methods with an else branch send every unlisted kind there, so a
 * mismatched kind and target fails at the cast rather than doing nothing. The execute branches run
 * SQLite work on an event store inside a transaction that commits only if the body finishes
 * without throwing, and unregister rewrites a shared observer list under the
 * SnapshotApplyObservers lock.
 */
package app.tasks

import android.app.usage.UsageStatsManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager

import audio.ConfigListener
import bridge.ListenerBridge
import androidx.compose.runtime.snapshots.SnapshotApplyObserver
import androidx.media3.extractor.ts.SeiReaderOutputs
import credentialresult.ResultHandler
import diagnostics.Report
import diagnostics.ReportCollector
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStoreState
import androidx.media3.common.util.ListenerSetEvent
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.SeiConsumer
import androidx.media3.extractor.FlacStreamMetadata
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import hints.HintEvent
import layout.LayoutScope
import androidx.media3.common.MediaMetadata
import media.OutputConfig
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.ClientMetricsBuilder
import notes.NotesOnMap
import observable.ObservedValue
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.datatransport.runtime.scheduling.persistence.LoadClientMetricsReader
import androidx.compose.runtime.snapshots.SnapshotApplyObservers
import results.ResultCallback
import session.ConfigRelay
import session.SessionCommand
import session.SessionController
import session.SessionToken
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.SeekTimestampConverter
import androidx.core.util.Consumer
import androidx.media3.common.text.CueGroup
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderState
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializerState

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.AppStandbyBucketLookup
import io.appmetrica.analytics.impl.ActivationBarrierTask
import io.appmetrica.analytics.impl.AppStandbyBucketReader

class CallbackAdapter : ListenerSetEvent<Any?>, SynchronizationGuard.CriticalSection<Any?>, FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback,
    Consumer<Any?>, OnSuccessListener<Any?>, ResultCallback<Any?>, ConfigListener, SeekTimestampConverter, SeiConsumer {

    /**
     * Read only by accept, apply, execute and invoke; every other method works from target alone.
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The token is not stored; kind 22 sends invoke to its branch that forwards nothing.
     */
    constructor(value: ObservedValue, token: SessionToken) {
        kind = 22
        target = value
    }

    /**
     * The target must be a Kotlin lambda or construction throws; unregister later uses it to find
     * and remove this observer.
     */
    constructor(callback: SnapshotApplyObserver) {
        kind = 14
        target = callback as kotlin.jvm.internal.Lambda<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun consume(presentationTimeUs: Long, data: ParsableByteArray) {
        // The target's whole output array is handed over, so the parsed caption data at
        // presentationTimeUs goes to every output in it.
        CeaUtil.consume(presentationTimeUs, data, (target as SeiReaderOutputs).outputs as Array<TrackOutput>)
    }

    override fun accept(value: Any?) {
        when (kind) {
            // Any kind other than 15, including 14 and 22, treats the value as a SessionCommand
            // for the controller.
            15 -> (target as ReportCollector).add(value as Report)
            else -> (target as SessionController).dispatch(value as SessionCommand)
        }
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Only kind 5 reads a last known location; every other kind expects a
            // UsageStatsManager and looks up the standby bucket.
            5 -> io.appmetrica.analytics.location.impl.LastKnownLocationReader.getLastKnownLocation(
                target as io.appmetrica.analytics.location.impl.LastKnownLocationReader,
                input as LocationManager
            )
            else -> AppStandbyBucketLookup.getAppStandbyBucket(target as AppStandbyBucketReader, input as UsageStatsManager)
        }
    }

    override fun onConfigChanged(config: OutputConfig?) {
        val relay = (target as ListenerBridge).target as ConfigRelay
        // A null config is swapped for the result of OutputConfig.from(null), so the relay's
        // listener is handed that value instead of null.
        val current = config ?: OutputConfig.from(null)
        relay.listener.onConfigChanged(current)
    }

    /**
     * Needs a target built by the SnapshotApplyObserver constructor; any other target fails the
     * Lambda cast before the lock is taken.
     */
    fun unregister() {
        val callback = target as kotlin.jvm.internal.Lambda<*>
        synchronized(SnapshotApplyObservers.lock) {
            val observers = SnapshotApplyObservers.applyObservers as List<*>
            // Drops only the first entry equal to the callback.
            val remaining = ArrayList<Any?>(if (observers is Collection<*>) observers.size else 10)
            var removed = false
            for (observer in observers) {
                if (!removed && observer == callback) {
                    removed = true
                } else {
                    remaining.add(observer)
                }
            }
            // The new list is stored while the lock is still held, so two unregister calls holding
            // the same lock cannot overwrite each other's removal.
            SnapshotApplyObservers.applyObservers = remaining
        }
    }

    fun scale(value: Float): Float {
        // Converts through the scope's density; with density 2.0, a value of 8 gives 16.
        return (target as LayoutScope).density.value() * value
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                val store = target as SQLiteEventStoreState
                // The builder starts empty, and the cursor reader fills it and the dropped-count
                // map from the rows of log_event_dropped.
                val builder = ClientMetricsBuilder(0, false)
                builder.window = null
                builder.logSourceMetricsList = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val droppedCounts = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDb()
                database.beginTransaction()
                // setTransactionSuccessful is reached only after the reader returns, so an
                // exception leaves the transaction uncommitted when endTransaction runs.
                return try {
                    val report = SQLiteEventStoreState.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray<String>()
                        ),
                        LoadClientMetricsReader(store, droppedCounts, builder, 4)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    report
                } finally {
                    database.endTransaction()
                }
            }
            2 -> {
                val store = target as SQLiteEventStoreState
                // With a clock time of 10000 and a clean-up age of 3000, the cutoff is 7000, and
                // only events with timestamp_ms below 7000 are counted and deleted.
                val cutoff = store.wallClock.getTime() - store.config.eventCleanUpAge
                val database: SQLiteDatabase = store.getDb()
                database.beginTransaction()
                return try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Each transport's count of old events is recorded as dropped with reason
                        // MESSAGE_TOO_OLD before deletion; both happen in one transaction, so the
                        // counts match the removed rows.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The same args hold the same cutoff as the count query, and the number of
                    // deleted rows is the branch's result.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            3 -> {
                val store = (target as UploaderState).eventStore as SQLiteEventStoreState
                val database: SQLiteDatabase = store.getDb()
                database.beginTransaction()
                try {
                    // Clearing dropped counts and stamping the last metrics upload time share one
                    // transaction, so either both change or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = target as WorkInitializerState
                // Each transport context the store query returns is scheduled with 1 and false; an
                // empty result schedules nothing.
                for (context in (initializer.eventStore as SQLiteEventStoreState).inTransaction(StoreQuery(13)) as Iterable<TransportContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun onResult(result: Any?) {
        // The result must be a non-null Boolean; null or any other type fails this cast.
        val granted = result as Boolean
        (target as NotesOnMap).handler.update(granted)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Only the casts run here, so a listener or target of the wrong type still throws.
            22 -> {
                // Nothing is forwarded for this event.
                listener as HintEvent
                target as ObservedValue
            }
            // Kinds 25 to 27 pass the stored value straight to the matching Player.Listener
            // callback.
            25 -> (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
            26 -> (listener as Player.Listener).onTracksChanged(target as Tracks)
            27 -> (listener as Player.Listener).onCues(target as CueGroup)
            // The player's media metadata is read when each listener is invoked, not when this adapter
            // is built.
            28 -> (listener as Player.Listener).onMediaMetadataChanged((target as Player).mediaMetadata)
            else -> (listener as Player.Listener).onPlaybackParametersChanged(target as PlaybackParameters)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val info = target as FlacStreamMetadata
        // With sampleRate 44100 and timeUs 500000 the product gives 22050 samples; the result is
        // clamped to 0..totalSamples-1, so totalSamples 10000 turns 22050 into 9999 and a negative
        // time into 0.
        return Util.constrainValue(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L)
    }

    /**
     * The success value goes to the handler unchanged, with no cast and no null check.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultHandler).invoke(result)
    }

    /**
     * The activation barrier has been passed, so the deferred task stored as target now runs.
     */
    override fun onWaitFinished() {
        ActivationBarrierTask.run(target as ActivationBarrierTask)
    }
}
