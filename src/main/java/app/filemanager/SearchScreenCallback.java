/*
 * One zero-argument callback class serves the search screen's three buttons. The kind given at
 * construction picks the action each time the callback is invoked.
 */
package app.filemanager;

public final class SearchScreenCallback implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final SearchDuplicatesComponent owner;

   public SearchScreenCallback(SearchDuplicatesComponent owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Kind 0 acts on previewSlot, kind 1 sends CloseOutput, and any other kind dispatches
      // DeleteSelectedAction through handleAction.
      switch(this.kind) {
      case 0:
         this.owner.previewSlot.navigate(NullReturningFunction.nullResultAlt, new EmptyCallback(3));
         return kotlin.Unit.INSTANCE;
      case 1:
         CloseOutput output = CloseOutput.INSTANCE;
         this.owner.outputCallback.invoke(output);
         return kotlin.Unit.INSTANCE;
      default:
         DeleteSelectedAction action = DeleteSelectedAction.INSTANCE;
         // Going through handleAction runs the delete request under the component's mutex, like
         // any other DeleteSelectedAction.
         this.owner.handleAction(action);
         return kotlin.Unit.INSTANCE;
      }
   }
}
