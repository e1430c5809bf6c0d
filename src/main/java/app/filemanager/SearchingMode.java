/*
 * Stateless search mode with a shared INSTANCE, and every SearchingMode equals every other one.
 * Its serializer is created lazily on the first serializer call and then reused.
 */
package app.filemanager;

import app.theme.DefaultsFactory;


@kotlinx.serialization.HandWrittenSerializable
public final class SearchingMode extends SearchMode {
   public static final SearchingMode INSTANCE = new SearchingMode();
   /**
    * In PUBLICATION mode, racing first reads may each run DefaultsFactory(8), but one result wins
    * and all callers get it.
    */
   public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultsFactory(8));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof SearchingMode)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -323589191;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      // The printed label is Search, not the class name, so logs show this mode as Search.
      return "Search";
   }
}
