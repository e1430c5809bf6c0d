package app.picker;

// Continuation state for SmartSearchComponent.checkPremiumAndDelete; wraps the outcome in a result.
public final class SuspendProcessContinuation extends P8.c_2 {
    public s9.a_2 savedState;
    public Object result;

    public int label;
    public final SearchComponent owner;

    public SuspendProcessContinuation(SearchComponent owner, P8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume for checkPremiumAndDelete.
        this.label |= Integer.MIN_VALUE;
        Object result = SearchFrames.checkPremiumAndDelete(this.owner, this);
        // The suspension marker must pass through unwrapped, because wrapping it would hide the
        // suspension from the caller.
        return result == O8.a_2.COROUTINE_SUSPENDED ? result : new J8.o_2(result);
    }
}
