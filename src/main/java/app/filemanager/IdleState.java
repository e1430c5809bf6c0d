/*
 * Stateless search state with a shared INSTANCE, and every IdleState equals every other one. Its
 * serializer is built lazily on the first serializer call and then reused.
 */
package app.filemanager;

import app.theme.DefaultsFactory;


@kotlinx.serialization.HandWrittenSerializable
public final class IdleState implements SearchState {
   public static final IdleState INSTANCE = new IdleState();
   /**
    * In PUBLICATION mode, concurrent first reads may each run the DefaultsFactory initializer, but
    * only one result is kept and handed to all callers.
    */
   public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultsFactory(4));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof IdleState)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 138513282;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      // The first getValue runs the initializer, and later calls return the cached serializer.
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Idle";
   }
}
