/*
 * Every call returns the shared ErrorStateSerializer instance.
 */
package app.filemanager;

public final class ErrorStateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ErrorStateSerializer.INSTANCE;
   }
}
