// Stand-in for the minified Kotlin Function3 (kotlin.jvm.functions.Function3), whose invoke R8 renamed to b.
package X8;

import kotlin.jvm.functions.Function3;

public interface f extends Function3<Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
