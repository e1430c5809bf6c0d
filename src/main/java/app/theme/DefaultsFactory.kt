/*
 * Supplies one value per integer kind through invoke, so an instance can be passed wherever a
 * no-argument function returning Any? is expected. Kinds 0 and 1 rebuild the same card shapes and
 * typography that AppTheme uses, kind 9 makes a Compose state holder, and the rest return
 * kotlinx.serialization serializers or JSON element descriptors. The kind is fixed at
 * construction, so an instance yields the same sort of value on every call.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import app.filemanager.DeleteFiles
import app.filemanager.DeleteFilesSerializer
import app.filemanager.IdleState
import app.filemanager.SearchMode
import app.filemanager.SearchingMode
import kotlinx.serialization.objectSerializer
import kotlinx.serialization.PluginHelperCalls
import kotlinx.serialization.builtins.BuiltinSerializerInstances
import kotlinx.serialization.json.JsonObjectSerializerDescriptor
import kotlinx.serialization.json.JsonPrimitiveSerializerDescriptor
import kotlinx.serialization.json.JsonLiteralSerializerDescriptor
import kotlinx.serialization.json.JsonNullSerializerDescriptor

/**
 * Builds a default value chosen by kind. Any kind outside 0 to 14 returns kotlinx.serialization.json.JsonArraySerializerDescriptor.descriptor rather than
 * failing.
 */
class DefaultsFactory(private val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 and 9 build a new object on every invoke, so a caller that needs one shared instance
     * must keep the first result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Shapes(RoundedCornerShape(CardCorners.cardCornerExtraSmall), RoundedCornerShape(CardCorners.cardCornerSmall), RoundedCornerShape(
            CardCorners.cardCornerMedium), RoundedCornerShape(CardCorners.cardCornerLarge))
        1 -> defaultTypography()
        2 -> PluginHelperCalls.createSimpleEnumSerializer("com.mivetix.appManager.data.SortMethod", v6.SortMethod.values())
        3 -> kotlinx.serialization.builtins.ListSerializer(y7.ItemSerializer, 0)
        4 -> objectSerializer("com.mivetix.feature.searchDuplicates.components.SearchComponent.State.Idle", IdleState.INSTANCE, emptyArray<Annotation>())
        5 -> kotlinx.serialization.builtins.ListSerializer(y7.EntrySerializer, 0)
        // Subclass and serializer arrays are matched by position: DeleteFiles goes with
        // DeleteFilesSerializer and SearchingMode with the object serializer for its singleton;
        // kind 8 returns that same object serializer alone.
        6 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration",
            SearchMode::class,
            arrayOf(DeleteFiles::class, SearchingMode::class),
            arrayOf(
                DeleteFilesSerializer,
                objectSerializer(
                    "com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration.Search",
                    SearchingMode.INSTANCE,
                    emptyArray<Annotation>()
                )
            ),
            emptyArray<Annotation>()
        )
        7 -> kotlinx.serialization.builtins.ListSerializer(BuiltinSerializerInstances.StringSerializer, 0)
        8 -> objectSerializer("com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration.Search", SearchingMode.INSTANCE, emptyArray<Annotation>())
        // A fresh observable Boolean starting at false; readers recompose when it is set.
        9 -> mutableStateOf(false)
        10 -> kotlinx.serialization.builtins.ListSerializer(y7.ItemSerializer, 0)
        // Kinds 11 to 14 return existing descriptor objects rather than building anything.
        11 -> JsonPrimitiveSerializerDescriptor.descriptor
        12 -> JsonNullSerializerDescriptor.descriptor
        13 -> JsonLiteralSerializerDescriptor.descriptor
        14 -> JsonObjectSerializerDescriptor.descriptor
        else -> kotlinx.serialization.json.JsonArraySerializerDescriptor.descriptor
    }
}
