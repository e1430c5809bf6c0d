package app.value

/** Decompose's observable value (its `value` is the current one) under the name the property references use. */
typealias ValueHolder = com.arkivanov.decompose.value.Value<Any>
