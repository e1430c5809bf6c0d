package app.billing2

import app.auth2.FactoryLambda
import app.component.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer
import com.arkivanov.decompose.router.slot.childSlot as decomposeChildSlot

/** A Unit-configured modal slot whose child the merged two-argument factory builds. */
@Suppress("UNCHECKED_CAST")
internal fun ComponentContext.childSlot(
    source: SlotNavigation<Any>,
    serializer: KSerializer<Unit>,
    handleBackButton: Boolean,
    childFactory: FactoryLambda,
): Value<ChildSlot<Any, Any>> =
    decomposeChildSlot(
        source = source,
        serializer = serializer as KSerializer<Any>,
        handleBackButton = handleBackButton,
        childFactory = { configuration: Any, context: ComponentContext -> checkNotNull(childFactory(configuration, context)) },
    )
