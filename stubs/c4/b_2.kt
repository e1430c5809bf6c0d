// Compose runtime DisposableEffectScope.onDispose {} result (androidx.compose.runtime.DisposableEffectResult), minified; kind 0 does nothing on dispose.
package c4

import androidx.compose.runtime.DisposableEffectResult

@Suppress("UNUSED_PARAMETER")
fun b_2(kind: Int): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {}
}
