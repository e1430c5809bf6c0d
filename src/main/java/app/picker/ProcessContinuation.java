package app.picker;

// Continuation state for SmartSearchComponent.deleteSelected.
public final class ProcessContinuation extends P8.c_2 {
    public s9.a_2 savedState;
    public Object result;

    public int label;
    public final SearchComponent owner;

    public ProcessContinuation(SearchComponent owner, P8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit so deleteSelected can tell a resume from a first call. The lower bits
        // still carry the label.
        this.label |= Integer.MIN_VALUE;
        return SearchFrames.deleteSelected(this.owner, this);
    }
}
