/*
 * Dispatches a broadcast by the kind given at construction: kind 0 ends a purchase flow on a
 * BillingComponent, kind 1 hands network-change work to a media3 observer's background executor,
 * and any other kind passes new audio capabilities to a media3 receiver state. The component is
 * cast for each kind, so a kind paired with the wrong component throws ClassCastException inside
 * onReceive.
 */
package app.domain.sheet

import androidx.media3.common.util.NetworkTypeObserverTask
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiverState
import android.media.AudioDeviceInfo
import androidx.media3.exoplayer.audio.AudioCapabilitiesCalls

// kind selects which receiver behaviour this instance provides
class ComponentBroadcastReceiver(
    private val kind: Int,
    private val component: Any
) : BroadcastReceiver() {
    /** What this receiver serves (the sheet, or the media3 observer of cases 1 and 2). */
    val target: Any get() = component

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val success = intent.getBooleanExtra("success", false)
                val billing = component as BillingComponent
                val receiver = billing.purchaseReceiver
                // Unregistering and then nulling the field keeps a later broadcast from
                // unregistering a receiver that is already removed, which would throw
                // IllegalArgumentException.
                if (receiver != null) {
                    billing.context.unregisterReceiver(receiver)
                    billing.purchaseReceiver = null
                }

                // A missing extra counts as failure, so only an explicit true restarts loading,
                // through StartupCoroutine on the component's scope.
                if (success) {
                    billing.componentContext.coroutineScope.launch {
                        StartupCoroutine(billing).invoke()
                    }
                }
            }
            1 -> {
                val queue = component as androidx.media3.common.util.NetworkTypeObserverExecutor
                queue.backgroundExecutor.execute(NetworkTypeObserverTask(26, this, context))
            }
            else -> {
                // Skips the sticky broadcast replayed at registration and reacts only to changes
                // that come afterwards.
                val isNewBroadcast = !isInitialStickyBroadcast
                if (isNewBroadcast) {
                    val observer = component as AudioCapabilitiesReceiverState
                    val event = AudioCapabilitiesCalls.getCapabilitiesInternal(context, intent, observer.audioAttributes as AudioAttributes, observer.routedDevice as AudioDeviceInfo)
                    observer.onNewAudioCapabilities(event)
                }
            }
        }
    }
}
