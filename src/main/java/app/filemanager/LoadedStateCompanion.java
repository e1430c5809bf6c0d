package app.filemanager;

/**
 * Every call returns the shared LoadedStateSerializer instance.
 */
public final class LoadedStateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return LoadedStateSerializer.INSTANCE;
   }
}
