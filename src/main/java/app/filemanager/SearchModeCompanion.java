/*
 * Returns the serializer held lazily in SearchMode.serializerLazy. It is built on the first call
 * and reused afterwards.
 */
package app.filemanager;

public final class SearchModeCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) SearchMode.serializerLazy).getValue();
   }
}
