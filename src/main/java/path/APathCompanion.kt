package path

import com.mivetix.io.files.APath
import kotlinx.serialization.KSerializer

/** `APath.Companion`: hands out the serializer the interface is annotated with. */
object APathCompanion {
    fun serializer(): KSerializer<APath> = APathSerializer
}
