// kotlin.LazyKt.lazy (member y); the minified class also bundles other library functions
package k4;

import J8.i_2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f {
    private f() {
    }

    /** lazy(mode, initializer), handed out as a J8.i_2. */
    public static <T> i_2<T> y(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new i_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /**
     * Decompose's childStack(source, serializer, initialConfiguration, key, handleBackButton,
     * childFactory) as the minified build calls it: the key is left to its default (mask bit 3) and
     * the navigation source carries untyped configurations (j4.f).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <Ctx extends com.arkivanov.decompose.GenericComponentContext<? extends Ctx>, C, T>
    com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<C, T>> n(
            Ctx context,
            com.arkivanov.decompose.router.children.NavigationSource<?> source,
            kotlinx.serialization.KSerializer<C> serializer,
            C initialConfiguration,
            boolean handleBackButton,
            kotlin.jvm.functions.Function2<? super C, ? super Ctx, ? extends T> childFactory,
            int defaultsMask) {
        return com.arkivanov.decompose.router.stack.ChildStackFactoryKt.childStack(
                context, (com.arkivanov.decompose.router.children.NavigationSource) source, serializer,
                initialConfiguration, "DefaultChildStack", handleBackButton, childFactory);
    }

    /** Image(painter, contentDescription, modifier) with a hand-passed composer. */
    public static void d(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageCalls.Image(painter, contentDescription, modifier, composer, changed);
    }
}
