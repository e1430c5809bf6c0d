/*
 * Saves toggleItem's mutex, value, step, mode and label while it is suspended; on resume it calls
 * SearchFrames.toggleItem with both indices 0 and itself.
 */
package app.picker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SearchComponent.toggleItem.
public final class ScanContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Object value;
    public int step;
    public int mode;
    public int label;
    public final SearchComponent owner;

    public ScanContinuation(SearchComponent owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit flags this call to toggleItem as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return SearchFrames.toggleItem(this.owner, 0, 0, this);
    }
}
