package app.billing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes SearchLargeFilesComponent.confirmDelete with this same object.
 */
public final class ConfirmDeleteContinuation extends ContinuationImpl {
    public final SearchLargeFilesComponent component;
    public int stateBits;
    public Object result;

    public ConfirmDeleteContinuation(SearchLargeFilesComponent component, ContinuationImpl completion) {
        super(completion);
        this.component = component;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower bits of stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return SearchLargeFilesComponent.confirmDelete(this.component, this);
    }
}
