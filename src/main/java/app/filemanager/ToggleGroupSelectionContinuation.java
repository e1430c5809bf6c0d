package app.filemanager;

import app.files.ItemActions;
import app.files.ItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that selects or clears every file in one group of the loaded search result.
 */
public final class ToggleGroupSelectionContinuation extends P8.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int groupIndex;
   public final SearchDuplicatesComponent owner;

   public ToggleGroupSelectionContinuation(SearchDuplicatesComponent owner, int groupIndex, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.groupIndex = groupIndex;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      return new ToggleGroupSelectionContinuation(this.owner, this.groupIndex, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ToggleGroupSelectionContinuation) this.i((kotlin.coroutines.Continuation) completion, scope)).k(J8.B_2.a);
   }

   @Override
   public final Object k(Object result) {
      Object suspended = O8.a_2.COROUTINE_SUSPENDED;
      o2.c_2.E0(result);
      SearchState current = (SearchState) ((m9.O_2) this.owner.stateView.a).getValue();
      if (current instanceof LoadedState) {
         LoadedState loaded = (LoadedState) current;
         long selectedSize = loaded.selectedFilesSize;
         ArrayList groups = K8.l_2.L0(loaded.groups);
         int groupIndex = this.groupIndex;
         if (groupIndex >= 0 && groupIndex < groups.size()) {
            ItemActions group = (ItemActions) groups.get(groupIndex);
            List items = group.items;
            boolean allSelected = true;
            // An empty group counts as all selected. Toggling it takes the clear branch and leaves
            // the overall total unchanged.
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
            ArrayList updatedItems = new ArrayList<>(K8.n_2.m0(groupItems, 10));
            // After clearing, the group size is 0. After selecting, it is the sum of all file
            // sizes, so files of 100 and 50 give 150.
            long groupSize = 0L;
            for (ItemModel item : (Iterable<ItemModel>) groupItems) {
               if (!allSelected) {
                  groupSize += item.size;
               }

               // Only files whose state actually changes move the overall total, so files that are
               // already selected are not counted twice.
               if (!allSelected && !item.selected) {
                  selectedSize = item.size + selectedSize;
               } else if (allSelected && item.selected) {
                  selectedSize -= item.size;
               }

               updatedItems.add(ItemModel.copy(item, select));
            }

            groups.set(groupIndex, ItemActions.copy(group, groupSize, updatedItems));
         }

         m9.O_2 state;
         Object expected;
         do {
            state = this.owner.state;
            expected = state.getValue();
         } while (!state.f(expected, LoadedState.copy(loaded, groups, selectedSize)));
      }

      return J8.B_2.a;
   }
}
