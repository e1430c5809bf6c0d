/*
 * Suspend lambda that selects every file of one group, or clears them all when every file is
 * already selected, and updates the group and overall selected byte totals. It reads the current
 * state from owner.stateView and rebuilds the group's items as copies with the new flag. It then
 * publishes a new LoadedState to owner.state in a compare-and-set loop. A state that is not a
 * LoadedState is left as it is. invoke creates a fresh instance through create and runs it.
 */
package app.filemanager;

import app.files.ItemActions;
import app.files.ItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ToggleGroupSelectionContinuation extends kotlin.coroutines.CompletionFirstSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int groupIndex;
   public final SearchDuplicatesComponent owner;

   public ToggleGroupSelectionContinuation(SearchDuplicatesComponent owner, int groupIndex, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.groupIndex = groupIndex;
   }

   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
      return new ToggleGroupSelectionContinuation(this.owner, this.groupIndex, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ToggleGroupSelectionContinuation) this.create((kotlin.coroutines.Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      SearchState current = (SearchState) ((kotlinx.coroutines.flow.MutableStateFlowImpl) this.owner.stateView.flow).getValue();
      if (current instanceof LoadedState) {
         LoadedState loaded = (LoadedState) current;
         long selectedSize = loaded.selectedFilesSize;
         ArrayList groups = kotlin.collections.CollectionCalls.toMutableList(loaded.groups);
         int groupIndex = this.groupIndex;
         if (groupIndex >= 0 && groupIndex < groups.size()) {
            ItemActions group = (ItemActions) groups.get(groupIndex);
            List items = group.items;
            // An empty group counts as all selected, so toggling it leaves it empty and sets its
            // total to 0.
            boolean allSelected = true;
            if (!items.isEmpty()) {
               Iterator iterator = items.iterator();
               while (iterator.hasNext()) {
                  if (!((ItemModel) iterator.next()).selected) {
                     allSelected = false;
                     break;
                  }
               }
            }

            // Select every file unless all are already selected, in which case clear them all.
            boolean select = !allSelected;
            List groupItems = group.items;
            ArrayList updatedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupItems, 10));
            // The group total restarts at 0. Selecting makes it the sum of every item size, and
            // clearing leaves it at 0.
            long groupSize = 0L;
            for (ItemModel item : (Iterable<ItemModel>) groupItems) {
               if (!allSelected) {
                  groupSize += item.size;
               }

               // Only files whose flag actually changes move the overall total. Example: sizes 100
               // (selected) and 300 (not) with selectedSize 500 give 800 and a group total of 400.
               // Pressing again subtracts both, giving 400 and 0.
               if (!allSelected && !item.selected) {
                  selectedSize = item.size + selectedSize;
               } else if (allSelected && item.selected) {
                  selectedSize -= item.size;
               }

               updatedItems.add(ItemModel.copy(item, select));
            }

            groups.set(groupIndex, ItemActions.copy(group, groupSize, updatedItems));
         }

         kotlinx.coroutines.flow.MutableStateFlowImpl state;
         Object expected;
         // Each attempt offers the same new state built from loaded, so a value written elsewhere
         // between the read and the set is replaced rather than merged.
         do {
            state = this.owner.state;
            expected = state.getValue();
         } while (!state.compareAndSet(expected, LoadedState.copy(loaded, groups, selectedSize)));
      }

      return kotlin.Unit.INSTANCE;
   }
}
