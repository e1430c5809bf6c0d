package app.video

/** A video's format as the details table shows it: the encoding, the dimensions ("1920x1080") and the bit rate. */
data class VideoFormat(val encoding: String, val dimensions: String, val rate: Int)
