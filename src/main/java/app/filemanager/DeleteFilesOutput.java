/*
 * Component output that carries a list of files. equals and hashCode delegate to that list, so two
 * outputs are equal exactly when their lists are.
 */
package app.filemanager;

import java.util.ArrayList;

public final class DeleteFilesOutput extends ComponentOutput {
   public final ArrayList files;

   public DeleteFilesOutput(ArrayList files) {
      this.files = files;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeleteFilesOutput) {
            DeleteFilesOutput action = (DeleteFilesOutput) other;
            // ArrayList.equals compares elements in order, so the same files in a different order
            // make the outputs unequal.
            if (this.files.equals(action.files)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.files.hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteFiles(files=" + this.files + ")";
   }
}
