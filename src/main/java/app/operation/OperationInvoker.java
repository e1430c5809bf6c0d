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
 * other kind to ChildrenCalls.Children with a ChildStack, so the receiver and pool must match the kind.
 */
public final class OperationInvoker implements Function2 {
    // selects which composable is re-invoked
    public final int kind;
    public final Object receiver;
    public final Modifier scope;
    public final StackAnimation pool;
    public final ComposableLambda callback;
    public final int arg;
    public final int count;

    public OperationInvoker(Object receiver, Modifier modifier, StackAnimation pool, ComposableLambda callback, int arg, int count, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.scope = modifier;
        this.pool = pool;
        this.callback = callback;
        this.arg = arg;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object intArg) {
        // Any kind other than 0 takes the default branch, so values such as 1, 2 or -1 all reach
        // ChildrenCalls.Children.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The lowest bit of arg is always set before it goes through updateChangedFlags, in both
                // branches.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg | 1);
                StackAnimation pool = this.pool;
                // With kind 0, receiver must be a Value and pool a StackAnimation, or these casts throw
                // ClassCastException.
                Value childSlotHolder = (Value) this.receiver;
                ComposableLambda composableLambda = this.callback;
                int compAarg = this.count;
                ChildrenCalls.Children(childSlotHolder, this.scope, pool, composableLambda, composer, changed, compAarg);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg | 1);
                // With a non-zero kind, receiver must be a ChildStack or this cast throws.
                ChildStack childStack = (ChildStack) this.receiver;
                Modifier modifier = this.scope;
                StackAnimation pool = this.pool;
                ComposableLambda composableLambda = this.callback;
                int compAarg = this.count;
                ChildrenCalls.Children(childStack, modifier, pool, composableLambda, composer, changed, compAarg);
                return Unit.INSTANCE;
            }
        }
    }
}
