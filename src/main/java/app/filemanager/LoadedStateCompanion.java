package app.filemanager;

public final class LoadedStateCompanion {
   public final t9.a_2 serializer() {
      // Always returns the single LoadedStateSerializer instance, never a new one.
      return LoadedStateSerializer.INSTANCE;
   }
}
