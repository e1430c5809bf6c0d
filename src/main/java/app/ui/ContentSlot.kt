package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ContentSlot {
    /**
     * A single text label for the button row.
     */
    val buttonRenderer: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886567))
    }

    /**
     * One image with its content description, fixed at a 200 dp square.
     */
    val itemRenderer: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(2131230971),
            contentDescription = stringResource(2131886206),
            modifier = Modifier.size(200.dp),
        )
    }
}
