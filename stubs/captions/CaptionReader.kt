// Media3 SEI reader: the caption outputs it feeds
package captions

import extract.SampleOutput

class CaptionReader(val outputs: Array<SampleOutput>)
