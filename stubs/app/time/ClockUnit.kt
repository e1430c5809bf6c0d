// kotlin.time.DurationUnit
package app.time

typealias ClockUnit = kotlin.time.DurationUnit
