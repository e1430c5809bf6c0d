package app.filemanager;

public final class PendingStateCompanion {
   public final t9.a_2 serializer() {
      // Always returns the single LoadingStateSerializer instance, never a new one.
      return LoadingStateSerializer.INSTANCE;
   }
}
