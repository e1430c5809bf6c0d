// Stand-in for the minified Media3 ExportResult (androidx.media3.transformer.ExportResult).
package u3

typealias N_2 = androidx.media3.transformer.ExportResult
