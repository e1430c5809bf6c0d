// kotlinx.serialization.Serializable, as the marker the minified build keeps (the serializers are written out by hand)
package t9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface g_2 {
    /** The serializer class, as in {@code @Serializable(with = ...)}. */
    Class<?> with() default Void.class;
}
