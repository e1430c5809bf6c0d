// Media3's BinarySearchSeeker.SeekTimestampConverter (protected there): a time in microseconds to the seek target (a FLAC sample index)
package androidx.media3.extractor

interface SeekTimestampConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
}
