/*
 * Saves toggleGroup's mutex, value, step and label while it is suspended; on resume it calls
 * SearchFrames.toggleGroup with index 0 and itself.
 */
package app.picker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SearchComponent.toggleGroup.
public final class ReadContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Object value;
    public int step;
    public int label;
    public final SearchComponent owner;

    public ReadContinuation(SearchComponent owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit flags this call to toggleGroup as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return SearchFrames.toggleGroup(this.owner, 0, this);
    }
}
