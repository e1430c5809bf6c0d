// material3 SheetState.hide() under its minified name c (DelayedCallbackLambda)
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Q

/** hide(): animates the sheet closed, suspending until it is hidden. */
suspend fun z1_2.c() = hide()
