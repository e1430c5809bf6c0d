package app.picker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SearchComponent.search; wraps the outcome in a result.
public final class SuspendProcessContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;

    public int label;
    public final SearchComponent owner;

    public SuspendProcessContinuation(SearchComponent owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume for search.
        this.label |= Integer.MIN_VALUE;
        Object result = SearchFrames.search(this.owner, this);
        // The suspension marker must pass through unwrapped, because wrapping it would hide the
        // suspension from the caller.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : new kotlin.BoxedResult(result);
    }
}
