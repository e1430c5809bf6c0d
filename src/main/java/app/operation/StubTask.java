/*
 * Wraps an index as a DisposableEffectResult, the object Compose calls dispose on when a
 * DisposableEffect leaves composition.
 */
package app.operation;

import androidx.compose.runtime.DisposableEffectResult;

public final class StubTask implements DisposableEffectResult {
    public final int index;

    public StubTask(int index) {
        this.index = index;
    }

    @Override
    public final void dispose() {
        int index = this.index;
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }
}
