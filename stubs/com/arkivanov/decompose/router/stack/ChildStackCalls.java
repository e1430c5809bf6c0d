// Decompose childStack(source, serializer, initialConfiguration, key, handleBackButton, childFactory) as the compiled code calls childStack$default (key left to its default)
package com.arkivanov.decompose.router.stack;

public final class ChildStackCalls {
    private ChildStackCalls() {
    }

    /**
     * Decompose's childStack(source, serializer, initialConfiguration, key, handleBackButton,
     * childFactory) as the minified build calls it: the key is left to its default (mask bit 3) and
     * the navigation source carries untyped configurations (AnyStackNavigation).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <Ctx extends com.arkivanov.decompose.GenericComponentContext<? extends Ctx>, C, T>
    com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<C, T>> childStack(
            Ctx context,
            com.arkivanov.decompose.router.children.NavigationSource<?> source,
            kotlinx.serialization.KSerializer<C> serializer,
            C initialConfiguration,
            boolean handleBackButton,
            kotlin.jvm.functions.Function2<? super C, ? super Ctx, ? extends T> childFactory,
            int defaultsMask) {
        return com.arkivanov.decompose.router.stack.ChildStackFactoryKt.childStack(
                context, (com.arkivanov.decompose.router.children.NavigationSource) source, serializer,
                initialConfiguration, "DefaultChildStack", handleBackButton, childFactory);
    }
}
