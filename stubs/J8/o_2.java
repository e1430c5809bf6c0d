// kotlin.Result, boxed: what a suspend function returning a Result hands back when it does not suspend
package J8;

public final class o_2 {
    /** The boxed value: the success value, or kotlin's failure holder. */
    public final Object a;

    public o_2(Object value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && java.util.Objects.equals(a, ((o_2) other).a);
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
