// Stands for Coil 2 coil.decode.Decoder (a = decode).
package I3

import coil.decode.DecodeResult
import coil.decode.Decoder

interface j_2 : Decoder {
    suspend fun a(): DecodeResult?

    override suspend fun decode(): DecodeResult? = a()
}
