// Stand-in for a minified R8 outline of Compose node code: updateRememberedValue(hash) then Composer.apply(hash, SetCompositeKeyHash).
package kotlin.jvm.internal;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {}

    /**
     * Stores the compound key hash in the slot and applies it to the node being built. The composer
     * is reached by reflection: classes in kotlin.* come from the parent class loader under
     * Robolectric, so this class must not link against androidx.compose.runtime.Composer.
     */
    public static void q(int hash, Object composer, int value, Object setter) {
        try {
            Class<?> type = Class.forName("androidx.compose.runtime.Composer", false, composer.getClass().getClassLoader());
            Method update = type.getMethod("updateRememberedValue", Object.class);
            Method apply = type.getMethod("apply", Object.class, Function2.class);
            update.invoke(composer, hash);
            apply.invoke(composer, value, setter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Composer call failed", e);
        }
    }
}
