/*
 * Maps an integer index to a serializer, or in a few cases another object, built only when invoke
 * is called, so each entry can sit in a kotlin.Lazy and be created on first read, as
 * SearchLoadedState.lazySerializers does with index 2. Sealed cases pair a base class with an
 * array of subclasses and an array of serializers that line up by position, plus an empty
 * annotations array. Singletons use objectSerializer with a serial name and the single instance.
 * Several indices return on its own a singleton serializer that also appears inside a neighboring
 * sealed case.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.billing

import app.ui.function.UntypedFunction0
import androidx.compose.runtime.mutableStateOf
import app.auth2.AuthError
import app.auth2.AuthServiceUnavailable
import app.auth2.NetworkUnavailable
import app.auth2.NotVerified
import app.compress.CompressConfig
import app.compress.CompressConfigSerializer
import app.compress.CompressState
import app.compress.CompressingState
import app.compress.CompressingStateSerializer
import app.compress.ConfigResult
import app.compress.ConfigurationResultSerializer
import app.compress.ErrorState
import app.compress.SearchFailedStateSerializer
import app.compress.LoadFailure
import app.compress.LoadIdle
import app.compress.LoadState
import app.compress.PreviewConfig
import app.compress.PreviewConfigSerializer
import app.compress.ProgressInfo
import app.compress.ProgressState
import app.compress.SaveDialogInfoSerializer
import app.compress.SavingState
import app.compress.SearchFailedState
import app.compress.CompressorConfig
import app.compress.SearchedStateSerializer
import app.compress.SearchingStateSerializer
import app.compress.SuccessState
import app.domain.stats.DateGroup
import app.domain.stats.VideoPreset
import app.domain.stats.SortMethod
import app.domain.stats.VideoGroup
import app.largefiles.FileCategorySerializer
import app.largefiles.LargeFileSerializer
import app.largefiles.MediaType
import kotlinx.serialization.builtins.BuiltinSerializerInstances
import app.compress.CompressIdle

/**
 * index picks the branch of invoke and is fixed at construction, so one instance always yields the
 * same kind of object.
 */
class StateDescriptorFactory(@JvmField val index: Int) : UntypedFunction0 {
    /**
     * Returns Any? because the branches yield serializers, a Compose state holder and, for 28,
     * null; callers cast the result, as SearchLoadedStateSerializer does to KSerializer<Any?>.
     */
    override fun invoke(): Any? = when (index) {
        // Four subclasses and four serializers in the same order: SearchErrorState with
        // SearchErrorStateSerializer, Idle with an object serializer, then the loaded and loading
        // states with theirs; reordering one array without the other would pair a class with the
        // wrong serializer.
        0 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.feature.searchLargeFiles.components.SearchComponent.State",
            SearchComponent.State::class,
            arrayOf(
                SearchErrorState::class,
                Idle::class,
                SearchLoadedState::class,
                SearchLoadingState::class,
            ),
            arrayOf(
                SearchErrorStateSerializer,
                kotlinx.serialization.objectSerializer("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Idle", Idle.INSTANCE, arrayOf()),
                SearchLoadedStateSerializer,
                SearchLoadingStateSerializer,
            ),
            arrayOf(),
        )

        // The Idle serializer on its own, with the same serial name it has inside case 0.
        1 -> kotlinx.serialization.objectSerializer("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Idle", Idle.INSTANCE, arrayOf())

        // A list of file categories, the serializer SearchLoadedState uses for its categories
        // element.
        2 -> kotlinx.serialization.builtins.ListSerializer(FileCategorySerializer, 0)

        // The configuration hierarchy has two subclasses, DeleteFiles and SearchFiles, matched
        // position by position with their serializers.
        3 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.feature.searchLargeFiles.components.SearchLargeFilesComponent.Configuration",
            SearchLargeFilesConfiguration::class,
            arrayOf(
                DeleteFiles::class,
                SearchFiles::class,
            ),
            arrayOf(
                DeleteFilesSerializer,
                SearchFilesSerializer,
            ),
            arrayOf(),
        )

        // Lists of strings here and of large files at 403 use the same ListSerializer form with a
        // different element serializer.
        4 -> kotlinx.serialization.builtins.ListSerializer(BuiltinSerializerInstances.StringSerializer, 0)

        // Returns a Compose MutableState<Boolean> starting at false rather than a serializer, and
        // each call creates a new one.
        5 -> mutableStateOf(false)

        // MediaType's constants under the file-type serial name; the entries listed by values()
        // decide which values can be encoded.
        6 -> kotlinx.serialization.PluginHelperCalls.createSimpleEnumSerializer("com.mivetix.feature.searchLargeFiles.data.FileType", MediaType.values())

        7 -> kotlinx.serialization.builtins.ListSerializer(LargeFileSerializer, 0)

        // The three error reasons are all singletons, so each subclass entry is an
        // objectSerializer for that object with no annotations.
        8 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason",
            AuthError::class,
            arrayOf(
                AuthServiceUnavailable::class,
                NetworkUnavailable::class,
                NotVerified::class,
            ),
            arrayOf(
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason.AuthServiceUnavailable",
                    AuthServiceUnavailable,
                    arrayOf(),
                ),
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason.NetworkUnavailable",
                    NetworkUnavailable,
                    arrayOf(),
                ),
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason.NotVerified",
                    NotVerified,
                    arrayOf(),
                ),
            ),
            arrayOf(),
        )

        // Cases 9 to 11 repeat the three object serializers from case 8 one at a time.
        9 -> kotlinx.serialization.objectSerializer(
            "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason.AuthServiceUnavailable",
            AuthServiceUnavailable,
            arrayOf(),
        )

        10 -> kotlinx.serialization.objectSerializer(
            "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason.NetworkUnavailable",
            NetworkUnavailable,
            arrayOf(),
        )

        11 -> kotlinx.serialization.objectSerializer(
            "com.mivetix.authorization.ui.components.AuthenticationComponent.ErrorReason.NotVerified",
            NotVerified,
            arrayOf(),
        )

        // CompressingState is the only subclass with fields and its own serializer, while Failure
        // and Idle are singletons with object serializers.
        12 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.features.videoCompressor.components.api.CompressComponent.State",
            LoadState::class,
            arrayOf(
                CompressingState::class,
                LoadFailure::class,
                LoadIdle::class,
            ),
            arrayOf(
                CompressingStateSerializer,
                kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.CompressComponent.State.Failure", LoadFailure.INSTANCE, arrayOf()),
                kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.CompressComponent.State.Idle", LoadIdle.INSTANCE, arrayOf()),
            ),
            arrayOf(),
        )

        // Cases 13 and 14 are the Failure and Idle serializers of case 12 on their own.
        13 -> kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.CompressComponent.State.Failure", LoadFailure.INSTANCE, arrayOf())

        14 -> kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.CompressComponent.State.Idle", LoadIdle.INSTANCE, arrayOf())

        // values() lists VideoPreset's constants in declaration order, under the name given in the
        // string.
        15 -> kotlinx.serialization.PluginHelperCalls.createSimpleEnumSerializer("com.mivetix.features.videoCompressor.data.VideoPreset", VideoPreset.values())

        // ProgressInfo is the only subclass with a dedicated serializer, SaveDialogInfoSerializer;
        // the Error, Saving and Success states are singletons.
        16 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State",
            ProgressState::class,
            arrayOf(
                ErrorState::class,
                ProgressInfo::class,
                SavingState::class,
                SuccessState::class,
            ),
            arrayOf(
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Error",
                    ErrorState.INSTANCE,
                    arrayOf(),
                ),
                SaveDialogInfoSerializer,
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Saving",
                    SavingState.INSTANCE,
                    arrayOf(),
                ),
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Success",
                    SuccessState.INSTANCE,
                    arrayOf(),
                ),
            ),
            arrayOf(),
        )

        // Cases 17 to 19 repeat the three singleton serializers of case 16.
        17 -> kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Error", ErrorState.INSTANCE, arrayOf())

        18 -> kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Saving", SavingState.INSTANCE, arrayOf())

        19 -> kotlinx.serialization.objectSerializer(
            "com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Success",
            SuccessState.INSTANCE,
            arrayOf(),
        )

        // Built the same way as case 0 but for another state hierarchy with failed, idle, searched
        // and searching states, where CompressIdle is the only singleton.
        20 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.features.videoCompressor.components.api.SearchComponent.State",
            CompressState::class,
            arrayOf(
                SearchFailedState::class,
                CompressIdle::class,
                app.compress.SearchedState::class,
                app.compress.SearchingState::class,
            ),
            arrayOf(
                SearchFailedStateSerializer,
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.features.videoCompressor.components.api.SearchComponent.State.Idle",
                    CompressIdle.INSTANCE,
                    arrayOf(),
                ),
                SearchedStateSerializer,
                SearchingStateSerializer,
            ),
            arrayOf(),
        )

        // The CompressIdle serializer from case 20 on its own.
        21 -> kotlinx.serialization.objectSerializer("com.mivetix.features.videoCompressor.components.api.SearchComponent.State.Idle", CompressIdle.INSTANCE, arrayOf())

        // A list of video groups, each element handled by VideoGroup.serializer().
        22 -> kotlinx.serialization.builtins.ListSerializer(VideoGroup.serializer(), 0)

        // SortMethod constants under their serial name, taken in the order values() returns them.
        23 -> kotlinx.serialization.PluginHelperCalls.createSimpleEnumSerializer("com.mivetix.features.videoCompressor.data.SortMethod", SortMethod.values())

        // Four configurations: SearchConfig is a singleton and the other three have their own
        // serializers, listed in the same order as the classes.
        24 -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.features.videoCompressor.components.api.VideoCompressorComponent.Configuration",
            CompressorConfig::class,
            arrayOf(
                CompressConfig::class,
                PreviewConfig::class,
                ConfigResult::class,
                app.compress.SearchConfig::class,
            ),
            arrayOf(
                CompressConfigSerializer,
                PreviewConfigSerializer,
                ConfigurationResultSerializer,
                kotlinx.serialization.objectSerializer(
                    "com.mivetix.features.videoCompressor.components.api.VideoCompressorComponent.Configuration.Search",
                    app.compress.SearchConfig.INSTANCE,
                    arrayOf(),
                ),
            ),
            arrayOf(),
        )

        // The SearchConfig object serializer from case 24 on its own.
        25 -> kotlinx.serialization.objectSerializer(
            "com.mivetix.features.videoCompressor.components.api.VideoCompressorComponent.Configuration.Search",
            app.compress.SearchConfig.INSTANCE,
            arrayOf(),
        )

        // 28 returns null, and every index without a branch, such as 26, 27, 29 or a negative one,
        // falls through to the serializer for the VideoGroup hierarchy with its DateGroup and
        // SizeGroup subclasses.
        28 -> null

        else -> kotlinx.serialization.sealedClassSerializer(
            "com.mivetix.features.videoCompressor.data.VideosGroup",
            app.domain.stats.VideoGroup::class,
            arrayOf(
                DateGroup::class,
                app.domain.stats.SizeGroup::class,
            ),
            arrayOf(
                app.domain.stats.DateGroupSerializer,
                app.domain.stats.SizeGroupSerializer,
            ),
            arrayOf(),
        )
    }
}
