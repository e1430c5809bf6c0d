// Stand-in for Media3 Transformer.start(EditedMediaItem, path): Robolectric has no video codec or GL, so this export copies the input unchanged to the output and reports the end to the transformer's listener (on a device: transformer.start(item, outputPath)).
package media.export

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import java.io.IOException

@UnstableApi
fun startExport(context: Context, transformer: Transformer, item: EditedMediaItem, outputPath: String, listener: Transformer.Listener) {
    check(android.os.Looper.myLooper() == transformer.applicationLooper) { "Transformer is accessed on the wrong thread." }
    val composition = Composition.Builder(EditedMediaItemSequence.Builder(item).build()).build()
    val result = ExportResult.Builder().build()
    try {
        val uri = checkNotNull(item.mediaItem.localConfiguration).uri
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")
        input.use { source -> File(outputPath).outputStream().use { source.copyTo(it) } }
        listener.onCompleted(composition, result)
    } catch (e: IOException) {
        listener.onError(composition, result, ExportException.createForUnexpected(e))
    }
}
