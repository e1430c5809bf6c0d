// Stand-in for Compose UI's KeyInputModifierNode (androidx.compose.ui.input.key.KeyInputModifierNode) whose two handlers take the native Android key event.
package androidx.compose.ui.input.key

interface NativeKeyInputModifierNode : KeyInputModifierNode {
    fun onNativeKeyEvent(event: android.view.KeyEvent): Boolean

    fun onNativePreKeyEvent(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onNativeKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onNativePreKeyEvent(event.nativeKeyEvent)
}
