package app.filemanager;

public final class SearchResultCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      // Always returns the single PreviewConfigSerializer instance, never a new one.
      return PreviewConfigSerializer.INSTANCE;
   }
}
