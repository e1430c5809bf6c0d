package app.lifecycle;

/**
 * Lifecycle callbacks (Essenty) that release what they hold when their owner is destroyed.
 */
public interface Disposable extends com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks {
    @Override
    void onDestroy();
}
