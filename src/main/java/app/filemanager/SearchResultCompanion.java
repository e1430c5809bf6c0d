package app.filemanager;

public final class SearchResultCompanion {
   public final t9.a_2 serializer() {
      // Always returns the single PreviewConfigSerializer instance, never a new one.
      return PreviewConfigSerializer.INSTANCE;
   }
}
