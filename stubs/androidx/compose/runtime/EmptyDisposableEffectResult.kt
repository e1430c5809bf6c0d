// DisposableEffectScope.onDispose {} result (androidx.compose.runtime.DisposableEffectResult) of an effect with nothing to dispose; kind 0 is the only one the code uses.
package androidx.compose.runtime

@Suppress("UNUSED_PARAMETER")
fun emptyDisposableEffectResult(kind: Int): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {}
}
