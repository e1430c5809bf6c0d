/*
 * Checks that a LocalPath and a SafPath keep their type and path string through JSON when written
 * as APath. It also checks that a File holding a path is written with its kind and decodes intact.
 */
package path

import app.domain.file.File
import app.io.local.LocalPath
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.saf.SafPath

class APathSerializerTest {
    @Test
    fun pathsKeepTheirKindThroughJson() {
        val local: APath = LocalPath("/sdcard/Download/a.apk")
        val saf: APath = SafPath("content://docs/tree/primary%3ADownload")
        for (path in listOf(local, saf)) {
            val back = Json.decodeFromString(APath.serializer(), Json.encodeToString(APath.serializer(), path))
            assertEquals(path.type, back.type)
            assertEquals(path.path, back.path)
        }
        val file = File(local, 100, 5, true)
        val text = Json.encodeToString(File.serializer(), file)
        // The message argument prints the whole JSON when the Local discriminator is missing.
        assertTrue(text, text.contains("\"type\":\"Local\""))
        val decoded = Json.decodeFromString(File.serializer(), text)
        assertEquals(PathType.Local, decoded.path.type)
        // Copying the decoded path in makes every other File field compare exactly, leaving the
        // path to the type check above.
        assertEquals(file.copy(path = decoded.path), decoded)
    }
}
