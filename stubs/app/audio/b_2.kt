// Media3: AudioCapabilities.getCapabilitiesInternal(context, intent, attributes, device) (package-private; the public getCapabilities reads the same sticky HDMI intent)
package app.audio

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities

object b_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(context: Context, intent: Intent?, attributes: AudioAttributes, device: AudioDeviceInfo?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context, attributes, device)
}
