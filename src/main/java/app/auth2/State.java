/*
 * Immutable UI state with one flag telling whether work is running; equality, hash and text use
 * only that flag.
 */
package app.auth2;

/**
 * UI state holder.
 */
public final class State {

    public final boolean inProcess;

    public State(boolean inProcess) {
        this.inProcess = inProcess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equal only to another State with the same flag value.
        return other instanceof State && inProcess == ((State) other).inProcess;
    }

    @Override
    public int hashCode() {
        // true and false hash differently, matching equals.
        return Boolean.hashCode(inProcess);
    }

    @Override
    public String toString() {
        return "State(inProcess=" + inProcess + ")";
    }
}
