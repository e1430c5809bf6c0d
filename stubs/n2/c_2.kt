// Media3: androidx.media3.common.AudioAttributes
package n2

typealias c_2 = androidx.media3.common.AudioAttributes
