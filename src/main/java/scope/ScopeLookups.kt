package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Koin `Scope.get(clazz, qualifier, parameters)` with the arguments in the order the definition lambdas pass them. */
fun DependencyScope.get(parameters: ParametersDefinition?, qualifier: Qualifier?, clazz: KClass<*>): Any? =
    get<Any?>(clazz, qualifier, parameters)
