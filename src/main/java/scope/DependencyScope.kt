package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Koin's Scope under the name the parameter factories use. */
typealias DependencyScope = org.koin.core.scope.Scope

/** Koin `Scope.get(clazz, qualifier, parameters)`: the instance bound to [clazz], built with [parameters]. */
fun DependencyScope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get<Any?>(clazz, qualifier, parameters)
