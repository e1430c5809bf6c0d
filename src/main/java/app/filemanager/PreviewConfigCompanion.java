package app.filemanager;

/**
 * Every call returns the shared PreviewConfigSerializer instance.
 */
public final class PreviewConfigCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return PreviewConfigSerializer.INSTANCE;
   }
}
