package app.billing;

/**
 * Continuation that resumes SearchLargeFilesComponent.deleteSelectedFiles with this same object.
 */
public final class SuspendingContinuation extends P8.c_2 {
    public s9.a_2 flow;
    public Object result;
    public int stateBits;
    public final SearchLargeFilesComponent component;

    public SuspendingContinuation(SearchLargeFilesComponent component, P8.c_2 completion) {
        super(completion);
        this.component = component;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object deleteSelectedFiles = SearchLargeFilesComponent.deleteSelectedFiles(this.component, this);
        // The suspension marker is returned as is; any other result is wrapped in J8.o_2.
        return deleteSelectedFiles == O8.a_2.COROUTINE_SUSPENDED ? deleteSelectedFiles : new J8.o_2(deleteSelectedFiles);
    }
}
