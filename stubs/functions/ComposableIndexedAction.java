// Stands for kotlin.jvm.functions.Function2 (the invoke of a compiled two-argument suspend lambda).
package functions;

public interface ComposableIndexedAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
