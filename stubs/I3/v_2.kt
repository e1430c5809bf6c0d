// Stands for a Coil 2 decoder factory for the remaining image types; identified as coil.decode.BitmapFactoryDecoder.Factory (low confidence).
package I3

typealias v_2 = coil.decode.BitmapFactoryDecoder.Factory
