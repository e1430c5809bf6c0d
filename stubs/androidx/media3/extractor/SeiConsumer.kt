// Media3's SEI consumer (ReorderingSeiMessageQueue.SeiConsumer in later versions): an SEI payload at a presentation time
package androidx.media3.extractor

import androidx.media3.common.util.ParsableByteArray

interface SeiConsumer {
    fun consume(presentationTimeUs: Long, data: ParsableByteArray)
}
