// androidx.media3.common.util.ParsableByteArray
package support

typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray
