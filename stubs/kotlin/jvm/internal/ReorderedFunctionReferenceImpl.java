// kotlin.jvm.internal.FunctionReferenceImpl, with the constructor arguments in the minified build's order (arity, flags, owner, receiver, name, signature)
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public class ReorderedFunctionReferenceImpl extends FunctionReferenceImpl {
    public ReorderedFunctionReferenceImpl(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
