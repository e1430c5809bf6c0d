/*
 * One comparator class whose kind, fixed at construction, picks which element type and key each
 * compare call uses: views by top edge or by elevation, ranked, ordered, keyed and sortable items,
 * map entries by key, info rows by install time or last use in either direction, and gap-worker
 * tasks. Callers must pass elements of the type their kind expects, since each case casts without
 * checking. Any kind not listed, including negatives and values above 11, uses the task ordering.
 */
package app.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import keys.KeyedItem;
import nodes.SortableGroup;
import nodes.SortableNode;
import ordering.OrderedEntry;
import androidx.recyclerview.widget.GapWorkerTask;
import ranking.RankedItem;
import rows.InfoRowModel;
import kotlin.comparisons.ComparisonsKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompatFields;

public final class SortingComparator implements Comparator {
   public final int kind;

   public SortingComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      switch (this.kind) {
         case 0: {
            View view1 = (View)obj;
            View view2 = (View)obj2;
            // Subtracting tops sorts views by ascending top edge; for example, tops 120 and 40
            // give 80, so the second view comes first.
            return view1.getTop() - view2.getTop();
         }
         case 1:
            // compareValues sorts ascending and ranks a null key below any non-null key; kinds 4,
            // 5, 6, 7 and 10 rely on the same rule.
            return ComparisonsKt.compareValues(((RankedItem)obj).rank, ((RankedItem)obj2).rank);
         case 2: {
            OrderedEntry entry1 = (OrderedEntry)obj;
            OrderedEntry entry2 = (OrderedEntry)obj2;
            // Ascending by order, using plain subtraction.
            return entry1.order - entry2.order;
         }
         case 3: {
            Map.Entry entry1 = (Map.Entry)obj;
            Map.Entry entry2 = (Map.Entry)obj2;
            // A null entry, or a null key on the getClass calls below, throws NullPointerException
            // before compareTo runs; keys must be comparable with each other.
            Objects.requireNonNull(entry1);
            Objects.requireNonNull(entry2);
            Comparable key1 = (Comparable)entry1.getKey();
            Comparable key2 = (Comparable)entry2.getKey();
            key1.getClass();
            key2.getClass();
            return key1.compareTo(key2);
         }
         case 4:
            return ComparisonsKt.compareValues(((KeyedItem)obj).key, ((KeyedItem)obj2).key);
         case 5:
            return ComparisonsKt.compareValues(((SortableNode)obj).sortKey, ((SortableNode)obj2).sortKey);
         case 6:
            return ComparisonsKt.compareValues(((InfoRowModel)obj).installTimeSortKey, ((InfoRowModel)obj2).installTimeSortKey);
         case 7:
            // Ascending by the value lastUse.sortValue() returns.
            return ComparisonsKt.compareValues(((InfoRowModel)obj).lastUse.sortValue(), ((InfoRowModel)obj2).lastUse.sortValue());
         case 8:
            // Arguments swapped, so this sorts installTimeSortKey descending, the reverse of kind 6.
            return ComparisonsKt.compareValues(((InfoRowModel)obj2).installTimeSortKey, ((InfoRowModel)obj).installTimeSortKey);
         case 9:
            // Arguments are swapped, giving the descending form of kind 7.
            return ComparisonsKt.compareValues(((InfoRowModel)obj2).lastUse.sortValue(), ((InfoRowModel)obj).lastUse.sortValue());
         case 10:
            return ComparisonsKt.compareValues(((SortableGroup)obj).sortKey, ((SortableGroup)obj2).sortKey);
         case 11: {
            Field field = ViewCompatFields.sAccessibilityDelegateField;
            float depth1 = ViewCompat.getZ((View)obj);
            float depth2 = ViewCompat.getZ((View)obj2);
            // A higher Z sorts first, so the topmost view leads; for example, Z 8 against Z 2
            // returns -1.
            if (depth1 > depth2) {
               return -1;
            }

            if (depth1 < depth2) {
               return 1;
            }

            return 0;
         }
         default: {
            GapWorkerTask task1 = (GapWorkerTask)obj;
            GapWorkerTask task2 = (GapWorkerTask)obj2;
            RecyclerView view1 = task1.view;
            // Tasks with a view come first, then urgent ones, then higher priority, then shorter distance.
            if ((view1 == null) != (task2.view == null)) {
               if (view1 != null) {
                  return -1;
               }

               return 1;
            } else {
               boolean urgent = task1.immediate;
               if (urgent != task2.immediate) {
                  if (!urgent) {
                     return 1;
                  }

                  return -1;
               } else {
                  // Subtracting task1 from task2 puts the larger viewVelocity first; for example,
                  // task1 at 5 and task2 at 2 give -3, so task1 sorts ahead.
                  int difference = task2.viewVelocity - task1.viewVelocity;
                  if (difference != 0) {
                     return difference;
                  }

                  difference = task1.distanceToItem - task2.distanceToItem;
                  if (difference != 0) {
                     return difference;
                  }

                  // Tasks equal on all four keys compare as 0, so their relative order is left to
                  // the sort that uses this comparator.
                  return 0;
               }
            }
         }
      }
   }
}
