package app.operation;

import U.G_2;

public final class StubTask implements G_2 {
    /**
     * Fixed at construction and never reassigned.
     */
    public final int index;

    public StubTask(int index) {
        this.index = index;
    }

    @Override
    public final void a() {
        int index = this.index;
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }
}
