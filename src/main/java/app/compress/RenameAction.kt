package app.compress

import androidx.compose.ui.text.input.TextFieldValue
import app.screens.ResultScreenComponent
import kotlin.jvm.internal.Ref

/** Ends renaming (kind 0, the keyboard's done action; the same with a click): the typed name goes to [screen] and editing stops. */
class RenameAction(
    private val text: Ref.ObjectRef<Any?>,
    private val screen: ResultScreenComponent,
    private val setEditing: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit, () -> Unit {
    override fun invoke(scope: Any?) = invoke()

    override fun invoke() {
        val name = (text.element as TextFieldValue).text.trim()
        if (name.isNotEmpty()) screen.rename(name)
        setEditing(false)
    }
}
