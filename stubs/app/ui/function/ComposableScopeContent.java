// kotlin.jvm.functions.Function3 as compiled scoped composable content implements it: invoke(scope, composer, changed). A Java interface so that Kotlin can create it from a lambda.
package app.ui.function;

import kotlin.jvm.functions.Function3;

public interface ComposableScopeContent extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object scope, Object composer, Object changed);
}
