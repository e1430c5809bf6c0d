package app.screens

import app.compress.ResultState
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/**
 * The compressor's result screen (ContentLambda kind 12): the file name (renamed in place), the
 * compressed video, the comparison and the save button; three dialog slots.
 */
interface ResultScreenComponent {
    val state: StateFlow<ResultState>

    /** A slot whose child is a [DetailsDialogComponent]. */
    val detailsSlot: Value<*>

    /** A slot whose child is an [ActionDialogComponent] (the save dialog). */
    val actionSlot: Value<*>

    /** A slot whose child is a [NoticeDialogComponent]. */
    val noticeSlot: Value<*>

    fun rename(name: String)

    fun openPreview()

    fun save()
}
