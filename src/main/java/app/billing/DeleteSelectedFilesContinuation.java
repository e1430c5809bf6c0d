package app.billing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes SearchLargeFilesComponent.deleteSelectedFiles with this same object.
 */
public final class DeleteSelectedFilesContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int stateBits;
    public final SearchLargeFilesComponent component;

    public DeleteSelectedFilesContinuation(SearchLargeFilesComponent component, ContinuationImpl completion) {
        super(completion);
        this.component = component;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object deleteSelectedFiles = SearchLargeFilesComponent.deleteSelectedFiles(this.component, this);
        // The suspension marker is returned as is; any other result is wrapped in kotlin.BoxedResult.
        return deleteSelectedFiles == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? deleteSelectedFiles : new kotlin.BoxedResult(deleteSelectedFiles);
    }
}
