// Media3's AudioCapabilities.getCapabilitiesInternal(context, intent, attributes, device) (package-private; the public getCapabilities reads the same sticky HDMI intent)
package androidx.media3.exoplayer.audio

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes

object AudioCapabilitiesCalls {
    @Suppress("UNUSED_PARAMETER")
    fun getCapabilitiesInternal(context: Context, intent: Intent?, attributes: AudioAttributes, device: AudioDeviceInfo?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context, attributes, device)
}
