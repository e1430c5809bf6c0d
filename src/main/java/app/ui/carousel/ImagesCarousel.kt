package app.ui.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * The position marks of an image carousel: one dot per page of [state], the current one in the
 * active colour; a click anywhere runs [onClick]. Bits 2-6 of [defaults] take the defaults of
 * [modifier], [vertical], [activeColor], [dotSize] (dp) and [inactiveColor].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ImagesCarousel(
    state: PagerState,
    onClick: () -> Any?,
    modifier: Modifier?,
    vertical: Boolean,
    activeColor: Color?,
    dotSize: Float,
    inactiveColor: Color?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val body: @Composable () -> Unit = {
        val active = if (given(4) && activeColor != null) activeColor else AppTheme.colors.primary
        val inactive = if (given(6) && inactiveColor != null) inactiveColor else AppTheme.colors.onBackgroundVariant
        val size = if (given(5) && dotSize > 0f) dotSize.dp else 6.dp
        val dots: @Composable () -> Unit = {
            repeat(state.pageCount) { page ->
                Box(Modifier.size(size).background(if (page == state.currentPage) active else inactive, CircleShape))
            }
        }
        val base = (if (given(2) && modifier != null) modifier else Modifier).clickable { onClick() }
        if (given(3) && vertical) {
            androidx.compose.foundation.layout.Column(base, Arrangement.spacedBy(size / 2), Alignment.CenterHorizontally) { dots() }
        } else {
            Row(base, Arrangement.spacedBy(size / 2), Alignment.CenterVertically) { dots() }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
