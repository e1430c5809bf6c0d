package app.operation;

import E2.o_2;

import J8.Unit;

import U.p_2;

import X8.e_2;

import c0.d_2;

import g0.r_2;

import app.navstate.f;

/**
 * Calls one of two composable functions with the captured arguments. Kind 0 goes to f.a and any
 * other kind goes to f.b, so the receiver and pool must match the kind.
 */
public final class OperationInvoker implements e_2 {
    // selects which composable is re-invoked
    public final int kind;
    public final Object receiver;
    public final r_2 scope;
    public final d4.b_2 pool;
    public final d_2 callback;
    public final int arg;
    public final int count;

    public OperationInvoker(Object receiver, r_2 modifier, d4.b_2 pool, d_2 callback, int arg, int count, int kind) {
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
        // f.b.
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerObj;
                // The lowest bit of arg is always set before it goes through U.c_2.z, in both
                // branches.
                int changed = U.c_2.z(this.arg | 1);
                e4.o_2 pool = (e4.o_2) this.pool;
                // With kind 0, receiver must be an o_2 and pool an e4.o_2, or these casts throw
                // ClassCastException.
                o_2 childSlotHolder = (o_2) this.receiver;
                d_2 composableLambda = this.callback;
                int compAarg = this.count;
                f.a(childSlotHolder, this.scope, pool, composableLambda, composer, changed, compAarg);
                Unit unit = Unit.a;
                return unit;
            }
            default: {
                p_2 composer = (p_2) composerObj;
                int changed = U.c_2.z(this.arg | 1);
                // With a non-zero kind, receiver must be an l4.a_2 or this cast throws.
                l4.a_2 childStack = (l4.a_2) this.receiver;
                r_2 modifier = this.scope;
                d4.b_2 pool = this.pool;
                d_2 composableLambda = this.callback;
                int compAarg = this.count;
                f.b(childStack, modifier, pool, composableLambda, composer, changed, compAarg);
                return Unit.a;
            }
        }
    }
}
