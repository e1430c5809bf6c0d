package app.operation;

import com.arkivanov.decompose.NavigationRelay;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenCalls;
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation;
import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.value.Value;

/**
 * Calls one of two composable functions with the captured arguments. Kind 0 goes to ChildrenCalls.Children with a Value and any
 * other kind to ChildrenCalls.Children with a ChildStack, so the receiver and animation must match the kind.
 */
public final class OperationInvoker implements Function2 {
    // selects which composable is re-invoked
    public final int kind;
    public final Object receiver;
    public final Modifier modifier;
    public final StackAnimation animation;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public OperationInvoker(Object receiver, Modifier modifier, StackAnimation animation, ComposableLambda content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.modifier = modifier;
        this.animation = animation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intArg) {
        // Any kind other than 0 takes the default branch, so values such as 1, 2 or -1 all reach
        // ChildrenCalls.Children.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The lowest bit of changedFlags is always set before it goes through updateChangedFlags, in both
                // branches.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StackAnimation animation = this.animation;
                // With kind 0, receiver must be a Value and animation a StackAnimation, or these casts throw
                // ClassCastException.
                Value stackValue = (Value) this.receiver;
                ComposableLambda composableLambda = this.content;
                int defaultFlags = this.defaultFlags;
                ChildrenCalls.Children(stackValue, this.modifier, animation, composableLambda, composer, changed, defaultFlags);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // With a non-zero kind, receiver must be a ChildStack or this cast throws.
                ChildStack childStack = (ChildStack) this.receiver;
                Modifier modifier = this.modifier;
                StackAnimation animation = this.animation;
                ComposableLambda composableLambda = this.content;
                int defaultFlags = this.defaultFlags;
                ChildrenCalls.Children(childStack, modifier, animation, composableLambda, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
