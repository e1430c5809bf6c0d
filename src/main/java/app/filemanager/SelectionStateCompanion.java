package app.filemanager;

public final class SelectionStateCompanion {
   public final t9.a_2 serializer() {
      // Always returns the single ErrorStateSerializer instance, never a new one.
      return ErrorStateSerializer.INSTANCE;
   }
}
