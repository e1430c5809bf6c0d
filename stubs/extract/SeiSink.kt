// Media3 SEI consumer: an SEI payload at a presentation time
package extract

import support.ParsableBytes

interface SeiSink {
    fun consume(presentationTimeUs: Long, data: ParsableBytes)
}
