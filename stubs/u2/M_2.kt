// Media3: androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver as its HDMI-plug receiver sees it (j = audioAttributes, i = routedDevice, a = onNewAudioCapabilities; the library keeps these private)
package u2

import androidx.media3.exoplayer.audio.AudioCapabilities

interface M_2 {
    val j: Any?
    val i: Any?

    fun a(capabilities: AudioCapabilities)
}
