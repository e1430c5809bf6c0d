// Stands for androidx.media3.transformer.Transformer (looper = getApplicationLooper()).
package media.transformer

typealias Transformer = androidx.media3.transformer.Transformer

val Transformer.looper: android.os.Looper get() = applicationLooper
