// Media3 SEI consumer: an SEI payload at a presentation time
package extract

import androidx.media3.common.util.ParsableByteArray

interface SeiSink {
    fun consume(presentationTimeUs: Long, data: ParsableByteArray)
}
