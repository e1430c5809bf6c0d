/*
 * Marker type for search states. Companion exposes the shared SearchStateSerializer instance.
 */
package app.filemanager;

@kotlinx.serialization.HandWrittenSerializable
public interface SearchState {
   SearchStateSerializer Companion = SearchStateSerializer.INSTANCE;
}
