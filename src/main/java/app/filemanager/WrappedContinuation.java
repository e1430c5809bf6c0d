/*
 * Continuation state for SearchDuplicatesComponent.searchDuplicates. Resuming stores the result,
 * flags label and re-enters that method with itself, so the method can read result, label and the
 * mutex slot back from this object.
 */
package app.filemanager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public kotlinx.coroutines.sync.Mutex mutex;
   public final SearchDuplicatesComponent owner;

   public WrappedContinuation(SearchDuplicatesComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this call as a resume rather than a first call.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchDuplicatesComponent.searchDuplicates(this.owner, this);
      // The suspension marker passes through unchanged. Any other outcome is wrapped in kotlin.BoxedResult
      // before it is returned.
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new kotlin.BoxedResult(outcome);
   }
}
