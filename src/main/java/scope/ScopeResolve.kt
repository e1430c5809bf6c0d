package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin `Scope.get(clazz, qualifier, parameters)`: the instance bound to [clazz], built with [parameters]. */
fun Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get<Any?>(clazz, qualifier, parameters)
