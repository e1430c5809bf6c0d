// Media3's AudioCapabilitiesReceiver as its HDMI-plug receiver sees it: audioAttributes, routedDevice and onNewAudioCapabilities (private in the library)
package androidx.media3.exoplayer.audio

interface AudioCapabilitiesReceiverState {
    val audioAttributes: Any?
    val routedDevice: Any?

    fun onNewAudioCapabilities(capabilities: AudioCapabilities)
}
