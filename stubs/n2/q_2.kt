// Stands for androidx.media3.common.Format (the audio format in AudioSink.InitializationException).
package n2

typealias q_2 = androidx.media3.common.Format
