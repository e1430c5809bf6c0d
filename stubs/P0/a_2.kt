// Stand-in for the minified Compose foundation PagerState (androidx.compose.foundation.pager.PagerState).
package P0

typealias a_2 = androidx.compose.foundation.pager.PagerState
