// Media3's SeiReader as the merged adapter reaches it: the caption track outputs it feeds (private there)
package androidx.media3.extractor.ts

import androidx.media3.extractor.TrackOutput

class SeiReaderOutputs(val outputs: Array<TrackOutput>)
