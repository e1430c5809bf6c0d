package app.filemanager;

public final class SearchModeCompanion {
   public final t9.a_2 serializer() {
      // Returns the value held by SearchMode.serializerLazy, which every caller shares.
      return (t9.a_2) ((J8.i_2) SearchMode.serializerLazy).getValue();
   }
}
