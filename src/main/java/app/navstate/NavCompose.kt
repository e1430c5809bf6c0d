package app.navstate

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.domain.sheet.BillingComponent
import app.domain.sheet.BillingSheet
import app.domain.sheet.CloseEvent
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.extensions.compose.subscribeAsState as decomposeSubscribeAsState

/** Decompose's stack content: draws the active child with [content]. */
@Composable
fun <C : Any, T : Any> Children(stack: Value<ChildStack<C, T>>, content: @Composable (Child.Created<C, T>) -> Unit) {
    com.arkivanov.decompose.extensions.compose.stack.Children(stack = stack, content = content)
}

/** A Decompose value as Compose state. */
@Composable
fun <T : Any> Value<T>.subscribeAsState(): State<T> = decomposeSubscribeAsState()

/** A slot's dialog: the paywall sheet, closed by its own close output. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SlotDialog(dialog: Any) {
    if (dialog is BillingComponent) {
        ModalBottomSheet(onDismissRequest = { dialog.onEvent(CloseEvent) }) {
            BillingSheet(dialog)
        }
    }
}
