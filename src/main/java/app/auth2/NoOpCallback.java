/*
 * One-argument function that ignores its input and does nothing.
 */
package app.auth2;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object obj) {
        // Returns null rather than Unit.INSTANCE.
        return null;
    }
}
