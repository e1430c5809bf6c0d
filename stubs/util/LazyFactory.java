// Stand-in for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0): the compressor states' lazy serializer holders.
package util;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static Object create(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
