// androidx.media3.extractor.TrackOutput
package extract

typealias SampleOutput = androidx.media3.extractor.TrackOutput
