/*
 * Child entry that wraps a search component. Its equality and hash come only from the wrapped
 * component's equals and hashCode, and toString prints it under the label Search.
 */
package app.filemanager;

public final class SearchScreenChild extends Child {
   public final SearchDuplicatesComponent component;

   public SearchScreenChild(SearchDuplicatesComponent component) {
      this.component = component;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SearchScreenChild) {
            SearchScreenChild action = (SearchScreenChild) other;
            // Equality is whatever SearchDuplicatesComponent.equals decides for the two wrapped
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
      return "Search(component=" + this.component + ")";
   }
}
