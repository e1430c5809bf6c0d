// Stand-in for the minified Compose foundation LazyGridItemScope (androidx.compose.foundation.lazy.grid.LazyGridItemScope).
package E

typealias m_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
