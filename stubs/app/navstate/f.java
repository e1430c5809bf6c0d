// kotlin.LazyKt.lazy (member y), as the smart-search state classes name it (same as k4.f.y)
package app.navstate;
import com.arkivanov.decompose.extensions.compose.stack.ChildrenCalls;

import J8.i_2;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f {
    private f() {
    }

    /** lazy(mode, initializer), handed out as a J8.i_2. */
    public static <T> i_2<T> y(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return k4.f.y(mode, initializer);
    }

    /** Decompose Children(stack: Value<ChildStack>, modifier, animation, content) with a hand-passed composer. */
    public static void a(com.arkivanov.decompose.value.Value stack, androidx.compose.ui.Modifier modifier,
            com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation animation,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ChildrenCalls.Children(stack, modifier, animation, content, composer, changed, defaults);
    }

    /** Decompose Children(stack: ChildStack, modifier, animation, content) with a hand-passed composer. */
    public static void b(com.arkivanov.decompose.router.stack.ChildStack stack, androidx.compose.ui.Modifier modifier,
            com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation animation,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ChildrenCalls.Children(stack, modifier, animation, content, composer, changed, defaults);
    }
}
