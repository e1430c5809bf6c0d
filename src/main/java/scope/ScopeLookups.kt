package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin `Scope.get(clazz, qualifier, parameters)` with the arguments in the order the definition lambdas pass them. */
fun Scope.get(parameters: ParametersDefinition?, qualifier: Qualifier?, clazz: KClass<*>): Any? =
    get<Any?>(clazz, qualifier, parameters)
