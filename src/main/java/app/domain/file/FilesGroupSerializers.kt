@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.file

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The lazy element serializers of [FilesGroup]: kinds 19 (the file list) and 20 (the group type)
 * of app.domain.stats.SerializerProvider, kept apart so that the scan results don't depend on
 * every screen that provider also serves.
 */
class FilesGroupSerializers(val kind: Int) : () -> KSerializer<out Any?> {
    override fun invoke(): KSerializer<out Any?> = when (kind) {
        19 -> ListSerializer(FileSerializer)
        20 -> createSimpleEnumSerializer("com.mivetix.smartSearch.data.GroupType", FileCategory.values())
        else -> throw IllegalArgumentException("Unknown files group serializer kind $kind")
    }
}
