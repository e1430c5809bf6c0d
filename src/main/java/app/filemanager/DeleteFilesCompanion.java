/*
 * Every call returns the shared DeleteFilesSerializer instance.
 */
package app.filemanager;

public final class DeleteFilesCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return DeleteFilesSerializer.INSTANCE;
   }
}
