/*
 * Value-type action that carries one group index. equals and hashCode use only that index, so two
 * actions with the same index compare equal and hash alike.
 */
package app.filemanager;

import j4.DuplicatesAction;

public final class ChangeGroupSelectionAction extends DuplicatesAction {
   public final int groupIndex;

   public ChangeGroupSelectionAction(int groupIndex) {
      this.groupIndex = groupIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeGroupSelectionAction)) {
         return false;
      } else {
         return this.groupIndex == ((ChangeGroupSelectionAction) other).groupIndex;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.groupIndex);
   }

   @Override
   public final String toString() {
      // The text is built through outline.StringBuilderOutline from the prefix, the index and a
      // closing parenthesis.
      return outline.StringBuilderOutline.appendAndToString(new StringBuilder("ChangeGroupSelection(groupIndex="), this.groupIndex, ")");
   }
}
