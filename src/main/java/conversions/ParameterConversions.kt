package conversions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's `parametersOf` over an argument array. */
object ParameterConversions {
    @JvmStatic
    fun toParameters(values: Array<Any?>): ParametersHolder = parametersOf(*values)
}
