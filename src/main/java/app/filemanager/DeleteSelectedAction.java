/*
 * Stateless action with one shared INSTANCE. equals treats any two DeleteSelectedAction objects as
 * equal, and each of them returns the same fixed hash.
 */
package app.filemanager;

import j4.DuplicatesAction;

public final class DeleteSelectedAction extends DuplicatesAction {
   public static final DeleteSelectedAction INSTANCE = new DeleteSelectedAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof DeleteSelectedAction)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // This is a constant, which keeps the hash consistent with equals matching every instance.
      return -585480665;
   }

   @Override
   public final String toString() {
      return "DeleteSelected";
   }
}
