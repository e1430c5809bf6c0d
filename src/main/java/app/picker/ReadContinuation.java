package app.picker;

// Continuation state for SmartSearchComponent.toggleGroup.
public final class ReadContinuation extends P8.c_2 {
    public s9.c_2 flow;
    public Object value;
    public int step;
    public int label;
    public final SearchComponent owner;

    public ReadContinuation(SearchComponent owner, P8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The index is always passed as 0 on resume. The value from the first call is not repeated
        // here.
        return SearchFrames.toggleGroup(this.owner, 0, this);
    }
}
