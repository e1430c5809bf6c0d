// androidx.media3.extractor.FlacStreamMetadata (sampleRate, totalSamples)
package extract

typealias StreamInfo = androidx.media3.extractor.FlacStreamMetadata
