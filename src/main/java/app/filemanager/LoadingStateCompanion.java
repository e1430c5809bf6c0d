package app.filemanager;

/**
 * Every call returns the shared LoadingStateSerializer instance.
 */
public final class LoadingStateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return LoadingStateSerializer.INSTANCE;
   }
}
