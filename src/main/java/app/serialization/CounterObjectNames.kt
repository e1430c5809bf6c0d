package app.serialization

// The object counters under the names SerializerFactory's kinds 0-2 use (`Indeterminate::class` is
// then the bound class reference of the instance).
val Indeterminate: IndeterminateState get() = IndeterminateState.INSTANCE
val None: NoneState get() = NoneState.INSTANCE
