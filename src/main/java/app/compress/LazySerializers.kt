package app.compress

import app.billing.StateDescriptorFactory
import kotlinx.serialization.KSerializer

/** The states' child-serializer tables read the hub's entry as a serializer. */
internal fun lazy(mode: LazyThreadSafetyMode, initializer: StateDescriptorFactory): Lazy<KSerializer<*>> =
    kotlin.lazy(mode) { initializer() as KSerializer<*> }
