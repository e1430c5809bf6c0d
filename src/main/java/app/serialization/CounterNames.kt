package app.serialization

// The counter kinds under the names the notification and hashing code use.
typealias Fraction = DeterminateCounter
typealias Ratio = DeterminateCounter
typealias Hidden = StepCounter
typealias Tally = StepCounter
