/*
 * Two-argument function that ignores both inputs and returns Unit.INSTANCE.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpFunction2 implements Function2 {
    public final int kind;


    public NoOpFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches return the same value, so kind never changes the result.
        switch (kind) {
            case 0 -> {
                return Unit.INSTANCE;
            }
            case 1 -> {
                return Unit.INSTANCE;
            }
            default -> {
                return Unit.INSTANCE;
            }
        }
    }
}
