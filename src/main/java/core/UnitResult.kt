package core

/** kotlin.Unit, the result of the definitions that return nothing. */
object UnitResult {
    @JvmField
    val instance: Unit = Unit
}
