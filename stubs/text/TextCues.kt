// androidx.media3.common.text.CueGroup
package text

typealias TextCues = androidx.media3.common.text.CueGroup
