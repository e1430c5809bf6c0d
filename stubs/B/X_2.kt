// Stand-in for the minified Compose foundation FlowRowScope (androidx.compose.foundation.layout.FlowRowScope).
package B

typealias X_2 = androidx.compose.foundation.layout.FlowRowScope
