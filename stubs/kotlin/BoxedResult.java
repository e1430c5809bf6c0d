// kotlin.Result boxed (Result.box-impl, which Java cannot call): what a compiled suspend function returning a Result hands back when it does not suspend
package kotlin;

public final class BoxedResult {
    /** The boxed value: the success value, or kotlin's failure holder. */
    public final Object a;

    public BoxedResult(Object value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedResult && java.util.Objects.equals(a, ((BoxedResult) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "Result(" + a + ")";
    }
}
