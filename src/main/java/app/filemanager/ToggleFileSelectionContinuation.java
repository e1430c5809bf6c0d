/*
 * Suspend lambda that flips the selected flag of one file in one group of a loaded search state
 * and keeps the byte totals in step. It reads the current state from owner.stateView and copies
 * the group list and that group's item list. It then changes the copies and writes a new
 * LoadedState to owner.state. A state that is not a LoadedState is left untouched. invoke builds a
 * fresh instance through create and runs it at once.
 */
package app.filemanager;

import app.files.ItemActions;
import app.files.ItemModel;

import java.util.ArrayList;

public final class ToggleFileSelectionContinuation extends kotlin.coroutines.CompletionFirstSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int fileIndex;
   public final int groupIndex;
   public final SearchDuplicatesComponent owner;

   public ToggleFileSelectionContinuation(SearchDuplicatesComponent owner, int groupIndex, int fileIndex, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.groupIndex = groupIndex;
      this.fileIndex = fileIndex;
   }

   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
      return new ToggleFileSelectionContinuation(this.owner, this.groupIndex, this.fileIndex, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ToggleFileSelectionContinuation) this.create((kotlin.coroutines.Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      SearchState current = (SearchState) ((kotlinx.coroutines.flow.MutableStateFlowImpl) this.owner.stateView.flow).getValue();
      if (current instanceof LoadedState) {
         LoadedState loaded = (LoadedState) current;
         long selectedSize = loaded.selectedFilesSize;
         // Mutable copies leave the lists of the old LoadedState unchanged, so the new state is a
         // distinct value.
         ArrayList groups = kotlin.collections.CollectionCalls.toMutableList(loaded.groups);
         int groupIndex = this.groupIndex;
         // If the group index is out of range, nothing changes, but a copy of the state with the
         // same groups and total is still written.
         if (groupIndex >= 0 && groupIndex < groups.size()) {
            ItemActions group = (ItemActions) groups.get(groupIndex);
            long groupSize = group.totalSize;
            ArrayList items = kotlin.collections.CollectionCalls.toMutableList(group.items);
            int fileIndex = this.fileIndex;
            // If the file index is out of range, the group is still replaced by a copy with its
            // old size and the same items.
            if (fileIndex >= 0 && fileIndex < items.size()) {
               // Flip one file and move its size into or out of the selected totals.
               ItemModel item = (ItemModel) items.get(fileIndex);
               boolean selected = item.selected;
               long size = item.size;
               // Example: a selected 400-byte file with selectedSize 1000 and groupSize 600 gives
               // 600 and 200, and the file becomes unselected. The group total therefore tracks
               // the selected bytes in that group.
               if (selected) {
                  selectedSize -= size;
                  groupSize -= size;
               } else {
                  selectedSize += size;
                  groupSize += size;
               }

               items.set(fileIndex, ItemModel.copy(item, !selected));
            }

            groups.set(groupIndex, ItemActions.copy(group, groupSize, items));
         }

         LoadedState updated = LoadedState.copy(loaded, groups, selectedSize);
         kotlinx.coroutines.flow.MutableStateFlowImpl state = this.owner.state;
         state.updateState(null, updated);
      }

      return kotlin.Unit.INSTANCE;
   }
}
