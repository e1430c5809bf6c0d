/*
 * Value-type action naming one file inside one duplicate group by a pair of indexes. equals and
 * hashCode both use the group index and the file index, so two actions built from the same pair
 * are interchangeable.
 */
package app.filemanager;

import j4.DuplicatesAction;

public final class ChangeFileSelectionAction extends DuplicatesAction {
   public final int fileIndex;
   public final int groupIndex;

   public ChangeFileSelectionAction(int groupIndex, int fileIndex) {
      this.groupIndex = groupIndex;
      this.fileIndex = fileIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeFileSelectionAction)) {
         return false;
      } else {
         ChangeFileSelectionAction action = (ChangeFileSelectionAction) other;
         if (this.groupIndex != action.groupIndex) {
            return false;
         } else {
            return this.fileIndex == action.fileIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so groupIndex 2 and fileIndex 5 hash to 2 * 31 +
      // 5 = 67.
      return Integer.hashCode(this.groupIndex) * 31 + Integer.hashCode(this.fileIndex);
   }

   @Override
   public final String toString() {
      return "ChangeFileSelection(groupIndex=" + this.groupIndex + ", fileIndex=" + this.fileIndex + ")";
   }
}
