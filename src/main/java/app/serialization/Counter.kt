/*
 * A ProgressCounter variant with current and max Longs, serialized by CounterSerializer.
 */
package app.serialization

import kotlinx.serialization.Serializable

@Serializable(with = CounterSerializer :: class)
data class Counter(val current: Long, val max: Long) : ProgressCounter()
