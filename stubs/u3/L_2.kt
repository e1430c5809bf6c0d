// Stand-in for the minified Media3 ExportException (androidx.media3.transformer.ExportException).
package u3

typealias L_2 = androidx.media3.transformer.ExportException
