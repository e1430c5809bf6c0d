package events

/**
 * Base of the sign-in screen's events (AuthenticationComponent.Event): what the user did.
 */
abstract class UiEvent {
    companion object {
        /** kotlin.lazy, as the event classes' serializer holders call it from Java. */
        @JvmStatic
        fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    }
}
