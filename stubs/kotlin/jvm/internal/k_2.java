// Stand-in for minified R8 outlines: Compose node code (q: updateRememberedValue(hash) then Composer.apply(hash, SetCompositeKeyHash)) and Koin registration (g: Module.single's registration; w, k: the parts of BeanDefinitionKt.indexKey).
package kotlin.jvm.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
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
    /**
     * Koin's single registration: a SingleInstanceFactory for the BeanDefinition, indexed in the Module
     * under its primary type; returns the factory. Handed on by reflection to org.koin.core.module.SingleRegistration,
     * loaded by the module's own class loader (this class must not link against Koin).
     */
    public static Object g(Object definition, Object module) {
        try {
            Class<?> helper = Class.forName("org.koin.core.module.SingleRegistration", true, module.getClass().getClassLoader());
            return helper.getMethod("registerSingle", Object.class, Object.class).invoke(null, definition, module);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException("Koin registration failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Koin registration failed", e);
        }
    }

    /** Appends the class's full name (Koin's KClass.getFullName on the JVM: the Java class name), then the separator. */
    public static StringBuilder w(KClass<?> type, StringBuilder key, char separator) {
        return key.append(JvmClassMappingKt.getJavaClass(type).getName()).append(separator);
    }

    /**
     * Appends the last part of an index key (the scope qualifier) and returns the key. [name] is the
     * parameter the key is checked for (Koin's saveMapping "mapping").
     */
    public static String k(StringBuilder key, Object last, String name) {
        String result = key.append(last).toString();
        Intrinsics.checkNotNullParameter(result, name);
        return result;
    }
}
