package app.largefiles

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.domain.sheet.BillingSheet
import com.mivetix.cleaner.R

/** A finished or empty search as the message screen shows it: [message], and [error] when it failed. */
data class LargeFilesResult(val message: String, val error: String?)

/** The list screen's bar: the feature's name and a back button that leaves it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeFilesTopBar(viewModel: LargeFilesViewModel) {
    TopAppBar(
        title = { Text(stringResource(R.string.search_large_files_name)) },
        navigationIcon = {
            IconButton(onClick = viewModel::close) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

/** The paywall sheet asked for by a delete without premium: deleting needs the subscription. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeFilesDialog(request: LargeFilesViewModel.PaywallRequest) {
    ModalBottomSheet(onDismissRequest = request.dismiss) { BillingSheet(request.sheet) }
}
