package app.picker;

// Continuation state for SmartSearchComponent.toggleItem.
public final class ScanContinuation extends P8.c_2 {
    public s9.c_2 flow;
    public Object value;
    public int step;
    public int mode;
    public int label;
    public final SearchComponent owner;

    public ScanContinuation(SearchComponent owner, P8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Both indices are always passed as 0 on resume. The values from the first call are not
        // repeated here.
        return SearchFrames.toggleItem(this.owner, 0, 0, this);
    }
}
