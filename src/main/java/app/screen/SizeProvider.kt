package app.screen

/** Tells the size images are loaded at. */
interface SizeProvider {
    suspend fun size(): ImageSize
}
