/*
 * These serializers save and restore the search screen's state; the component registers
 * SearchStateSerializer with its state keeper. The object wrappers expose each state's generated
 * serializer as a single instance for the Java companions.
 */
package app.filemanager

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The two arrays pair by position, so the kinds must be listed in the same order in both.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
/** The duplicates screen's state, over its four kinds (Idle through the shared lazy serializer). */
@Suppress("UNCHECKED_CAST")
object SearchStateSerializer : KSerializer<SearchState> by SealedClassSerializer(
    "com.mivetix.feature.searchDuplicates.components.SearchComponent.State",
    SearchState::class,
    arrayOf(ErrorState::class, IdleState::class, LoadedState::class, LoadingState::class),
    arrayOf(
        ErrorState.serializer(),
        IdleState.INSTANCE.serializer() as KSerializer<IdleState>,
        LoadedState.serializer(),
        LoadingState.serializer(),
    ),
)

object LoadedStateSerializer : KSerializer<LoadedState> by LoadedState.serializer()

object LoadingStateSerializer : KSerializer<LoadingState> by LoadingState.serializer()

object ErrorStateSerializer : KSerializer<ErrorState> by ErrorState.serializer()
