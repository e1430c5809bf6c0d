// kotlin.Unit (the same value as J8.B_2.a, under the name some files import)
package J8;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
