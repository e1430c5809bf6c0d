// Static holder that R8 merged from several libraries' top-level functions; its one member left here is okhttp's String.toMediaType (okhttp3.MediaType.Companion), in a_2_media.kt. Compose's LazyVerticalGrid from it is LazyVerticalGridCalls.
package V3

object a_2
