// kotlin.LazyKt.lazy (member y), as the smart-search state classes name it (same as k4.f.y)
package app.navstate;

import J8.i_2;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f {
    private f() {
    }

    /** lazy(mode, initializer), handed out as a J8.i_2. */
    public static <T> i_2<T> y(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return k4.f.y(mode, initializer);
    }
}
