package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.Surface

import activity.ActivityRequest
import activity.HostActivity
import activity.RequestTask
import app.appset.AppSetApi
import app.domain.sheet.ComponentBroadcastReceiver
import audio.OutputRouter
import audio.OutputTask
import audio.OutputTracker
import audio.TaskRunner
import capture.ViewState
import channel.ResultChannel
import credentials.CredentialCallback
import credentials.CredentialResponse
import credentials.CredentialResultSink
import extract.FormatData
import extract.Gate
import failures.ResultFailure
import failures.TaskFailure
import failures.TextFailure
import holder.Holder
import media.FrameSize
import media.OutputConfig
import observable.ObservedValue
import player.ComponentEvents
import player.CounterEvent
import player.DecoderStats
import player.FrameSizeEvent
import player.IntEvent
import player.SessionIdListener
import replies.Reply
import signin.SignInFlow
import signup.SignUpFlow
import sound.AudioServices
import sparse.SparseUtils
import sphere.SphereView
import support.ConfigSource
import support.DisplayInfoCallback
import support.NetworkMonitor
import support.Platform
import support.ValueConsumer
import video.FrameSource
import video.VideoEventDispatcher
import video.VideoListener
import video.VideoRendererState

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import io.appmetrica.analytics.impl.D0_2
import io.appmetrica.analytics.impl.Ib
import io.appmetrica.analytics.impl.S_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Single Runnable whose action is chosen by kind. Receiver and message are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException when run, not when built.
 */
class DispatchTask : Runnable {

    val kind: Int
    val receiver: Any?
    val message: Any?

    constructor(kind: Int, receiver: Any?, message: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.message = message
    }

    /**
     * The source is not kept. This builds the same task as kind 4 with the listener and size.
     */
    constructor(source: FrameSource, listener: VideoListener, size: FrameSize) { kind = 4; receiver = listener; message = size }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (receiver as ValueConsumer<Any?>).accept(message)
            1 -> (receiver as FormatSink).onFormat(message as FormatData)
            2 -> (receiver as JobInfoSchedulerService).jobFinished(message as JobParameters, false)
            3 -> ((receiver as AppSetApi).owner as VideoRendererState).listener.onSizeChanged(message as FrameSize)
            4 -> (receiver as VideoListener).onSizeChanged(message as FrameSize)
            5 -> {
                val owner = receiver as VideoEventDispatcher
                val manager = owner.events
                val size = message as FrameSize
                val d = manager.player
                d.frameSize = size
                val event = FrameSizeEvent(size)
                d.listeners.send(25, event)
            }
            6 -> {
                val owner = receiver as VideoEventDispatcher
                val metadata = message as DecoderStats
                // Entering and leaving the stats object's monitor makes writes done under that
                // lock by other threads visible here before the counters are reported.
                synchronized(metadata) { }
                val manager = owner.events
                val collector = manager.player.analytics
                val eventTime = collector.eventTime(collector.periodQueue.readingPeriod as PeriodKey)
                collector.report(eventTime, 1020, CounterEvent(eventTime, metadata, 3))
            }
            7 -> {
                val textureView = receiver as SphereView
                // The old texture and surface are read before being replaced so they can be
                // released at the end.
                val oldTexture = textureView.texture
                val oldSurface = textureView.surface
                val newSurface = message as SurfaceTexture
                val surface = Surface(newSurface)
                textureView.texture = newSurface
                textureView.surface = surface
                // Every listener's player gets the new surface before the old ones are released,
                // so no player is left pointing at a released surface. Both old values are null on
                // the first call.
                for (events in textureView.listeners as CopyOnWriteArrayList<ComponentEvents>) {
                    events.player.setSurfaceInternal(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            8 -> {
                // The payload arrives wrapped in a Ref.ObjectRef; only its element is delivered.
                val data = (message as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                ((receiver as CredentialCallback) as CredentialResultSink).deliver(data)
            }
            9 -> {
                // The exception message may be null, in which case TextFailure is built with null.
                val error = TextFailure((message as Exception).message)
                ((receiver as CredentialCallback) as CredentialResultSink).deliver(error)
            }
            10 -> ((receiver as CredentialCallback) as CredentialResultSink).deliver(message)
            11 -> ((receiver as SignInFlow).callback() as CredentialResultSink).complete(message as CredentialResponse)
            12 -> {
                val callback = (receiver as SignInFlow).callback()
                val data = (message as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                (callback as CredentialResultSink).deliver(data)
            }
            13 -> ((receiver as SignInFlow).callback() as CredentialResultSink).deliver(message as TaskFailure)
            14 -> ((receiver as SignUpFlow).callback() as CredentialResultSink).complete(message as CredentialResponse)
            15 -> {
                val callback = (receiver as SignUpFlow).callback()
                val data = (message as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                (callback as CredentialResultSink).deliver(data)
            }
            16 -> ((receiver as SignUpFlow).callback() as CredentialResultSink).deliver(message as TaskFailure)
            17 -> ((receiver as SignUpFlow).callback() as CredentialResultSink).deliver(message as ResultFailure)
            18 -> {
                val host = receiver as HostActivity
                val request = message as ActivityRequest
                val task = RequestTask(request, host)
                host.tasks.post(task)
            }
            19 -> SparseUtils.restore(receiver as ViewState, message as LongSparseArray<*>)
            20 -> D0_2.a(receiver as D0_2, message as PluginErrorDetails)
            21 -> Ib.a(receiver as Ib, message as S_2)
            22 -> (receiver as ResultChannel).deliver(message as Reply)
            23 -> {
                // The manager is stored before the gate opens, so code waiting on the gate sees it
                // assigned. It is null if the service is unavailable.
                AudioServices.manager = (receiver as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                (message as Gate).open()
            }
            24 -> {
                val observed = receiver as ObservedValue
                val newValue = message
                val oldValue = observed.value
                observed.value = newValue
                // Listeners are notified only when the new value differs from the old one by
                // equals. Storing an equal value does nothing else. A non-Int value throws at the
                // cast below.
                if (oldValue != newValue) {
                    val listener = observed.listener as SessionIdListener
                    val sessionId = newValue as Int
                    val player = listener.player
                    player.verifyThread()
                    // Both message targets receive the same session id.
                    player.sendMessage(1, 10, sessionId)
                    player.sendMessage(2, 10, sessionId)
                    val event = IntEvent(sessionId, 1)
                    player.listeners.send(21, event)
                }
            }
            25 -> {
                val monitor = receiver as NetworkMonitor
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // This receiver wraps the monitor as its target; kind 26 unwraps it from there.
                val networkReceiver = ComponentBroadcastReceiver(1, monitor)
                (message as Context).registerReceiver(networkReceiver, intentFilter)
            }
            26 -> {
                val monitor = (receiver as ComponentBroadcastReceiver).target as NetworkMonitor
                val context = message as Context
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // Maps the active network to a network type code; 0 when it can't be read.
                val networkType = run detect@{
                    // Without a ConnectivityManager, or when reading the active network is denied,
                    // the result is 0.
                    if (systemService == null) {
                        return@detect 0
                    }
                    val networkInfo: NetworkInfo? = try {
                        systemService.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@detect 0
                    }
                    // No active network, or one that is not connected, gives 1 whatever its type.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        return@detect 1
                    }
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> 2
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI ->
                            when (networkInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS,
                                TelephonyManager.NETWORK_TYPE_EDGE -> 3
                                TelephonyManager.NETWORK_TYPE_UMTS,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_HSPA,
                                TelephonyManager.NETWORK_TYPE_IDEN,
                                TelephonyManager.NETWORK_TYPE_EVDO_B,
                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_HSPAP,
                                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                                TelephonyManager.NETWORK_TYPE_LTE -> 5
                                // IWLAN reports the same code as Wi-Fi.
                                TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                                // NR is recognised only from API 29 on and falls back to 0 below
                                // that. Unlisted mobile subtypes give 6, and unlisted connection
                                // types give 8.
                                TelephonyManager.NETWORK_TYPE_NR -> if (Platform.sdkInt >= 29) 9 else 0
                                else -> 6
                            }
                        // WiMAX shares code 5 with LTE, so it also takes the telephony path below
                        // on API 31+.
                        ConnectivityManager.TYPE_WIMAX -> 5
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                }
                // On API 31+, a result of 5 is not stored here. A telephony callback built with
                // the monitor is registered and then unregistered straight away. updateType is
                // called on this path only when registration throws, and then with 5.
                if (Platform.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = DisplayInfoCallback(monitor)
                        telephonyManager.registerTelephonyCallback(monitor.executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        monitor.updateType(5)
                    }
                } else {
                    monitor.updateType(networkType)
                }
            }
            27 -> {
                val router = receiver as OutputRouter
                val config = OutputConfig.from(message as ConfigSource)
                router.listener.onConfigChanged(config)
            }
            28 -> {
                ((receiver as Holder).owner as OutputTracker).listener.onConfigChanged(message as OutputConfig)
            }
            else -> {
                // Any kind not listed above runs an OutputTask. Exceptions go to the runner's
                // onFailure instead of the thread running this task. Errors are not caught.
                val task = message as OutputTask
                val runner = receiver as TaskRunner
                try {
                    task.run()
                } catch (e: Exception) {
                    runner.onFailure(e)
                }
            }
        }
    }
}
