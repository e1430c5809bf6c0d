// Stands for kotlin.coroutines.Continuation, under the readable name the app's Java bodies use.
package resume;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}
