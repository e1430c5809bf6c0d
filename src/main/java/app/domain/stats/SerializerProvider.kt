/*
 * Maps an integer kind to one value returned from invoke. Most values are kotlinx.serialization
 * serializers for lists, enums, sealed hierarchies and singleton objects; a few are not
 * serializers, such as a date formatter, Compose values and plain constants. Callers such as
 * DateGroup and SizeGroup wrap an instance in a lazy and cast the result, so the kind they pass
 * must match the type they cast to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.stats

import androidx.compose.runtime.mutableStateOf
import app.domain.file.FileCategory
import app.domain.file.FileSerializer
import app.domain.file.FilesGroupSerializer
import app.domain.item.ItemSerializer
import app.navigation.AppManagerRoute
import app.navigation.BatteryInfoRoute
import app.navigation.MainScreenRoute
import app.navigation.Screen
import app.navigation.SearchDuplicatesRoute
import app.navigation.SearchLargeFilesRoute
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorRoute
import app.picker.DeleteConfig
import app.picker.DeleteConfigSerializer
import app.picker.Failed
import app.picker.FailedSerializer
import app.picker.IdleState
import app.picker.PickerState
import app.picker.SearchConfig
import app.picker.Searching
import app.picker.SearchingSerializer
import app.picker.SearchState
import app.picker.Success
import app.picker.SuccessSerializer
import com.mivetix.billing.yookassa.data.ProductsResponseItem
import com.mivetix.billing.yookassa.data.PurchasedProductResponse
import com.mivetix.io.files.APath
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import java.text.SimpleDateFormat
import java.util.Locale
import app.navigation.routes.AppManagerRoute
import app.navigation.routes.BatteryInfoRoute
import app.navigation.routes.MainScreenRoute
import app.navigation.routes.SearchDuplicatesRoute
import app.navigation.routes.SearchLargeFilesRoute
import app.navigation.routes.SmartSearchRoute
import app.navigation.routes.VideoCompressorRoute
import app.picker.ProcessState

// Creates the value selected by the index, used as a lazy initializer.
class SerializerProvider(val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 28 each have their own branch. Every other Int, negatives included, such as 29 or
     * -1, reaches the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 backs DateGroup.listSerializers[1], so changing what it returns changes
                // how DateGroup's videos are encoded and decoded.
                return kotlinx.serialization.builtins.ListSerializer(VideoModelSerializer, 0)
            }

            1 -> {
                // Kind 1 backs SizeGroup's value element. The enum serializer takes its element
                // names and indices from SizeBucket.values() in declaration order, so renaming or
                // reordering constants changes the encoded form.
                return createSimpleEnumSerializer("com.mivetix.features.videoCompressor.data.VideosGroup.SizeGroup.Group", SizeBucket.values())
            }

            2 -> {
                // Kind 2 builds the same kind of list serializer as kind 0 and backs SizeGroup's
                // videos element. Each lazy that calls it gets its own new instance.
                return kotlinx.serialization.builtins.ListSerializer(VideoModelSerializer, 0)
            }

            3 -> {
                return kotlinx.serialization.builtins.ListSerializer(ItemSerializer, 0)
            }

            4 -> {
                return kotlinx.serialization.builtins.ListSerializer(StringSerializer, 0)
            }

            5 -> {
                return Unit
            }

            6 -> {
                return ProductsResponseItem.childSerializers()
            }

            7 -> {
                return PurchasedProductResponse.childSerializers()
            }

            8 -> {
                // Each invoke builds a new formatter with Locale.US, so day and month names come
                // out in English whatever the device locale is.
                return SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
            }

            9 -> {
                return true
            }

            10 -> {
                // The subclass array and the serializer array pair up by position: Failed goes
                // with FailedSerializer, IdleState with the object serializer, and so on.
                // SealedClassSerializer requires both arrays to have the same length. Decoding
                // matches the serial names given here, so they must stay stable for data that is
                // already encoded.
                return SealedClassSerializer("com.mivetix.smartSearch.components.SearchComponent.State", ProcessState::class, arrayOf(Failed::class, IdleState::class, Searching::class, Success::class), arrayOf(FailedSerializer, ObjectSerializer("com.mivetix.smartSearch.components.SearchComponent.State.Idle", IdleState.INSTANCE, arrayOf()), SearchingSerializer, SuccessSerializer), arrayOf())
            }

            11 -> {
                // Kind 11 builds on its own the same Idle object serializer that kind 10 nests,
                // with the same serial name and an empty annotation array.
                return ObjectSerializer("com.mivetix.smartSearch.components.SearchComponent.State.Idle", IdleState.INSTANCE, arrayOf())
            }

            12 -> {
                return kotlinx.serialization.builtins.ListSerializer(FilesGroupSerializer, 0)
            }

            13 -> {
                // Uses the same positional pairing as kind 10: DeleteConfig goes with
                // DeleteConfigSerializer, and SearchState with the Search object serializer that
                // kind 15 also builds alone.
                return SealedClassSerializer("com.mivetix.smartSearch.components.SmartSearchComponent.Config", SearchConfig::class, arrayOf(DeleteConfig::class, SearchState::class), arrayOf(DeleteConfigSerializer, ObjectSerializer("com.mivetix.smartSearch.components.SmartSearchComponent.Config.Search", SearchState.INSTANCE, arrayOf())), arrayOf())
            }

            14 -> {
                return kotlinx.serialization.builtins.ListSerializer(APath.Companion.serializer(), 0)
            }

            15 -> {
                return ObjectSerializer("com.mivetix.smartSearch.components.SmartSearchComponent.Config.Search", SearchState.INSTANCE, arrayOf())
            }

            16 -> {
                // Kinds 16 to 18 return Compose values rather than serializers: a new interaction
                // source, a new state holder starting at false, and the Modifier companion.
                return androidx.compose.foundation.interaction.MutableInteractionSource()
            }

            17 -> {
                return mutableStateOf(false)
            }

            18 -> {
                return androidx.compose.ui.Modifier
            }

            19 -> {
                return kotlinx.serialization.builtins.ListSerializer(FileSerializer, 0)
            }

            20 -> {
                // As with kind 1, the declaration order and names of the FileCategory constants
                // define the encoded form.
                return createSimpleEnumSerializer("com.mivetix.smartSearch.data.GroupType", FileCategory.values())
            }

            21 -> {
                // Seven route classes pair in order with seven object serializers. Kinds 22 to 28
                // each build one of these same serializers alone in that order, so kind 22 is
                // AppManagerRoute and kind 28 is VideoCompressorRoute.
                return SealedClassSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration", Screen::class, arrayOf(AppManagerRoute::class, BatteryInfoRoute::class, MainScreenRoute::class, SearchDuplicatesRoute::class, SearchLargeFilesRoute::class, SmartSearchRoute::class, VideoCompressorRoute::class), arrayOf(ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.AppManager", AppManagerRoute, arrayOf()), ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.BatteryInfo", BatteryInfoRoute, arrayOf()), ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.MainScreen", MainScreenRoute, arrayOf()), ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.SearchDuplicates", SearchDuplicatesRoute, arrayOf()), ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.SearchLargeFiles", SearchLargeFilesRoute, arrayOf()), ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.SmartSearch", SmartSearchRoute, arrayOf()), ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.VideoCompressor", VideoCompressorRoute, arrayOf())), arrayOf())
            }

            22 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.AppManager", AppManagerRoute, arrayOf())
            }

            23 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.BatteryInfo", BatteryInfoRoute, arrayOf())
            }

            24 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.MainScreen", MainScreenRoute, arrayOf())
            }

            25 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.SearchDuplicates", SearchDuplicatesRoute, arrayOf())
            }

            26 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.SearchLargeFiles", SearchLargeFilesRoute, arrayOf())
            }

            27 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.SmartSearch", SmartSearchRoute, arrayOf())
            }

            28 -> {
                return ObjectSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.MainHostComponent.Configuration.VideoCompressor", VideoCompressorRoute, arrayOf())
            }

            else -> {
                // An unlisted kind does not fail here; it yields a serializer for Array<String>.
                return ReferenceArraySerializer(String::class, StringSerializer)
            }
        }
    }
}
