/*
 * Carries deleteSelected's state across a suspension, namely a mutex, the last resumed value and a
 * label, and re-enters SearchFrames.deleteSelected with itself on resume.
 */
package app.picker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SearchComponent.deleteSelected.
public final class ProcessContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;

    public int label;
    public final SearchComponent owner;

    public ProcessContinuation(SearchComponent owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as resumed so the frame continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return SearchFrames.deleteSelected(this.owner, this);
    }
}
