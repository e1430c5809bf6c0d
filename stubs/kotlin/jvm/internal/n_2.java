// kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas)
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    protected n_2(int arity) {
        super(arity);
    }
}
