// Decompose Children(stack, modifier, animation, content), for a Value of a ChildStack or a ChildStack, with a hand-passed composer
package com.arkivanov.decompose.extensions.compose.stack;

import app.navstate.ChildStackContentKt;
import app.navstate.ChildStackContentOfKt;

public final class ChildrenCalls {
    private ChildrenCalls() {
    }

    /** Decompose Children(stack: Value<ChildStack>, modifier, animation, content) with a hand-passed composer. */
    public static void Children(com.arkivanov.decompose.value.Value stack, androidx.compose.ui.Modifier modifier,
            com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation animation,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ChildStackContentKt.ChildStackContent(stack, modifier, animation, content, composer, changed, defaults);
    }

    /** Decompose Children(stack: ChildStack, modifier, animation, content) with a hand-passed composer. */
    public static void Children(com.arkivanov.decompose.router.stack.ChildStack stack, androidx.compose.ui.Modifier modifier,
            com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation animation,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ChildStackContentOfKt.ChildStackContentOf(stack, modifier, animation, content, composer, changed, defaults);
    }
}
