// Stands for Coil 2 coil.fetch.SourceResult (a = source, b = mimeType).
package K3

typealias n_2 = coil.fetch.SourceResult

val coil.fetch.SourceResult.a: coil.decode.ImageSource get() = source

val coil.fetch.SourceResult.b: String? get() = mimeType
