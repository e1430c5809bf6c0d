// androidx.compose.runtime.DisposableEffectResult (a = dispose)
package U;

public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
