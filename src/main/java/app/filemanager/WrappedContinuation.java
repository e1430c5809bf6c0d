package app.filemanager;

public final class WrappedContinuation extends P8.c_2 {
   public Object result;
   public int label;
   public s9.a_2 state;
   public final SearchDuplicatesComponent owner;

   public WrappedContinuation(SearchDuplicatesComponent owner, P8.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchDuplicatesComponent.searchDuplicates(this.owner, this);
      // The suspension marker passes through unchanged. Any other outcome is wrapped in J8.o_2
      // before it is returned.
      return outcome == O8.a_2.COROUTINE_SUSPENDED ? outcome : new J8.o_2(outcome);
   }
}
