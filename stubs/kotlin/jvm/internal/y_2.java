// kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (a) with KClass.simpleName (d)
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class y_2 {
    private final KClass<?> kClass;

    private y_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    /** Reflection.getOrCreateKotlinClass(cls). */
    public static y_2 a(Class<?> cls) {
        return new y_2(Reflection.getOrCreateKotlinClass(cls));
    }

    /** The class's simple name, or null for an anonymous class. */
    public String d() {
        return kClass.getSimpleName();
    }
}
