/*
 * Keeps the pager's back icon as one composable lambda, exposed through @JvmField as a static
 * field so Java callers share that instance.
 */
package app.pager

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.mivetix.cleaner.R

/** The preview pager's back icon. */
object PagerSingletons {
    @JvmField val backIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_back), null, tint = Color.White)
    }
}
