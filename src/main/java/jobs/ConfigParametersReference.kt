package jobs

import conversions.ParameterConversions
import org.koin.core.parameter.ParametersHolder

/**
 * The bound reference `values::toParameters` (Koin ParametersDefinition): each call hands [values]
 * to Koin as the definition's parameters. The other arguments describe the referenced function.
 */
class ConfigParametersReference(
    arity: Int,
    private val values: Array<Any?>,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParameterConversions.toParameters(values)
}
