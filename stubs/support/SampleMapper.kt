// Media3 extractor seek-map callback: a time in microseconds to a sample index
package support

interface SampleMapper {
    fun map(timeUs: Long): Long
}
