// Stand-in for the minified material3 PullToRefreshState (androidx.compose.material3.pulltorefresh.PullToRefreshState).
package S

typealias v_2 = androidx.compose.material3.pulltorefresh.PullToRefreshState
