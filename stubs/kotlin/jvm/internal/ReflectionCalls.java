// kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls) with KClass.simpleName, as Kotlin code calls it through the Java facade
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class ReflectionCalls {
    private final KClass<?> kClass;

    private ReflectionCalls(KClass<?> kClass) {
        this.kClass = kClass;
    }

    /** Reflection.getOrCreateKotlinClass(cls). */
    public static ReflectionCalls getOrCreateKotlinClass(Class<?> cls) {
        return new ReflectionCalls(Reflection.getOrCreateKotlinClass(cls));
    }

    /** The class's simple name, or null for an anonymous class. */
    public String getSimpleName() {
        return kClass.getSimpleName();
    }
}
