// Media3: the routed audio output device an AudioCapabilitiesReceiver reports for (android.media.AudioDeviceInfo)
package u3

typealias w_2 = android.media.AudioDeviceInfo
