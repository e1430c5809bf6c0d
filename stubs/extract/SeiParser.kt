// androidx.media3.extractor.CeaUtil (consume: SEI caption payloads to the outputs)
package extract

import support.ParsableBytes

object SeiParser {
    fun consume(presentationTimeUs: Long, data: ParsableBytes, outputs: Array<SampleOutput>) =
        androidx.media3.extractor.CeaUtil.consume(presentationTimeUs, data, outputs)
}
