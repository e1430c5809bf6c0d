// kotlinx.serialization.Serializable on a class whose serializer is written out by hand (the real annotation would make the compiler plugin generate one, also for Kotlin subclasses of a Java class)
package kotlinx.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface HandWrittenSerializable {
    /** The serializer class, as in {@code @Serializable(with = ...)}. */
    Class<?> with() default Void.class;
}
