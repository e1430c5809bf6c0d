package app.filemanager;

/**
 * Resumption frame for deleteSelectedFiles. Resuming stores the result and re-enters that method
 * with this frame.
 */
public final class RetryContinuation extends P8.c_2 {
   public Object result;
   public int label;
   public final SearchDuplicatesComponent owner;

   public RetryContinuation(SearchDuplicatesComponent owner, P8.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SearchDuplicatesComponent.deleteSelectedFiles(this.owner, this);
   }
}
