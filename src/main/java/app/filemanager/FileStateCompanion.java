package app.filemanager;

public final class FileStateCompanion {
   public final t9.a_2 serializer() {
      // Always returns the single DeleteFilesSerializer instance, never a new one.
      return DeleteFilesSerializer.INSTANCE;
   }
}
