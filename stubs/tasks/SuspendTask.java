// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (a compiled suspend lambda), under the readable name the app's Java bodies use.
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import resume.Resumable;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendTask extends SuspendLambda implements Resumable<Object> {
    public SuspendTask(int arity, Resumable completion) {
        super(arity, (Continuation) completion);
    }

    /** SuspendLambda.create with its arguments in the order the app's bodies declare them. */
    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);
}
