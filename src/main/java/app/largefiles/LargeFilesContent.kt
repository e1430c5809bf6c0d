/*
 * Picks what the large-file search screen draws from the component's state flow. It shows a
 * spinner with optional progress texts while searching, and the list screen driven by a
 * LargeFilesViewModel once categories have loaded. The shared message screen covers both an empty
 * result and a failure, the latter carrying the error message.
 */
package app.largefiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.SearchErrorState
import app.billing.SearchLoadedState
import app.billing.SearchLoadingState
import app.billing.SearchLargeFilesComponent
import app.ui.compose.LargeFilesResultContent
import app.ui.compose.LargeFilesScreen
import com.mivetix.cleaner.R

/**
 * The large-file search screen for the root's SearchFiles child: progress while searching, the
 * list of large files once loaded (or the empty message), and the failure message.
 */
@Composable
fun LargeFilesSearchContent(component: SearchLargeFilesComponent, contentPadding: PaddingValues) {
    val scope = rememberCoroutineScope()
    // Keyed on the component, the view model is made once per component and survives
    // recompositions; its eagerly shared uiState runs in the remembered scope, which ends when
    // this leaves composition.
    val viewModel = remember(component) { LargeFilesViewModel(component, scope) }
    val state by component.state.collectAsState()
    when (val current = state) {
        is SearchLoadedState -> if (current.categories.isEmpty()) {
            // An empty load reuses the message screen with the feature name and a null error,
            // which is how it differs from the failure branch below.
            LargeFilesResultContent(result = LargeFilesResult(stringResource(R.string.search_large_files_name), null), contentPadding = contentPadding)
        } else {
            LargeFilesScreen(viewModel, contentPadding)
        }
        is SearchErrorState ->
            LargeFilesResultContent(result = LargeFilesResult(stringResource(R.string.search_large_files_name), current.message), contentPadding = contentPadding)
        else -> Column(
            Modifier.fillMaxSize().padding(contentPadding).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            // Other states show the spinner alone; only a loading state has texts, and its
            // secondary one is optional.
            if (current is SearchLoadingState) {
                Text(current.primaryText, Modifier.padding(top = 16.dp))
                current.secondaryText?.let { Text(it) }
            }
        }
    }
}
