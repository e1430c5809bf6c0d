// Stand-in for the minified Compose foundation KeyboardActionScope (androidx.compose.foundation.text.KeyboardActionScope).
package K

typealias b0_2 = androidx.compose.foundation.text.KeyboardActionScope
