package app.files

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** Label of the single confirm button (ConfirmDialogContent index 0). */
object ConfirmDialogButtons {
    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_confirm)) }
}

/** Labels of the confirm-plus-cancel pair (ConfirmDialogContent index 1). */
object ButtonContent {
    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_confirm)) }
    val cancelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_cancel)) }
}

/** Label of the notice's single button (ConfirmDialogContent, any other index). */
object NoticeDialogButtons {
    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_ok)) }
}
