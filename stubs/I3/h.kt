// Stands for Coil 2 coil.decode.DecodeResult.
package I3

typealias h = coil.decode.DecodeResult
