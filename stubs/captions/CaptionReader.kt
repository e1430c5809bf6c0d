// Media3 SEI reader: the caption outputs it feeds
package captions

import androidx.media3.extractor.TrackOutput

class CaptionReader(val outputs: Array<TrackOutput>)
