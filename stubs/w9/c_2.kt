// kotlinx.serialization.encoding.Decoder
package w9

typealias c_2 = kotlinx.serialization.encoding.Decoder
