/*
 * Continuation state for SearchDuplicatesComponent.deleteSelectedFiles. It stores the resumed
 * result and re-enters that method with itself, so the method can read result and label back.
 */
package app.filemanager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchDuplicatesComponent owner;

   public RetryContinuation(SearchDuplicatesComponent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label flags this call as a resume.
      this.label |= Integer.MIN_VALUE;
      return SearchDuplicatesComponent.deleteSelectedFiles(this.owner, this);
   }
}
