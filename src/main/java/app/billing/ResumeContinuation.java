package app.billing;

/**
 * Continuation that resumes SearchLargeFilesComponent.confirmDelete with this same object.
 */
public final class ResumeContinuation extends P8.c_2 {
    public final SearchLargeFilesComponent component;
    public int stateBits;
    public Object result;

    public ResumeContinuation(SearchLargeFilesComponent component, P8.c_2 completion) {
        super(completion);
        this.component = component;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower bits of stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return SearchLargeFilesComponent.confirmDelete(this.component, this);
    }
}
