// kotlin.jvm.internal.PropertyReference0Impl, with the constructor arguments in the minified build's order (receiver, owner, name, signature, flags)
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public class p_2 extends PropertyReference0Impl {
    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
