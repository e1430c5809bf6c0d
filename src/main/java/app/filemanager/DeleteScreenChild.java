/*
 * Child entry that wraps a delete-files component. Its equality and hash come only from the
 * wrapped component's own equals and hashCode, and toString prints the component under the label
 * DeleteFiles.
 */
package app.filemanager;

import app.deletefiles.DeleteFilesComponent;

public final class DeleteScreenChild extends Child {
   public final DeleteFilesComponent component;

   public DeleteScreenChild(DeleteFilesComponent component) {
      this.component = component;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeleteScreenChild) {
            DeleteScreenChild action = (DeleteScreenChild) other;
            // Equality is whatever DeleteFilesComponent.equals decides for the two wrapped
            // components.
            if (this.component.equals(action.component)) {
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
      return this.component.hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteFiles(component=" + this.component + ")";
   }
}
