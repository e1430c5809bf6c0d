// Stands for Coil 2 coil.decode.VideoFrameDecoder.Factory (coil-video): video frames as thumbnails.
package I3

typealias x_2 = coil.decode.VideoFrameDecoder.Factory
