// kotlin.LazyKt.lazy (member y); the minified class also bundles other library functions
package k4;

import J8.i_2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f {
    private f() {
    }

    /** lazy(mode, initializer), handed out as a J8.i_2. */
    public static <T> i_2<T> y(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new i_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
