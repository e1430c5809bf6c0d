package app.filemanager;

@t9.g_2
public interface SearchState {
   /**
    * Companion exposes the shared SearchStateSerializer for this interface.
    */
   SearchStateSerializer Companion = SearchStateSerializer.INSTANCE;
}
