// Koin: org.koin.core.definition.BeanDefinition (a = scopeQualifier, c = qualifier, f = secondaryTypes); Qualifier.a = its value
package ba

import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

typealias a_2 = BeanDefinition<Any?>

/** scopeQualifier (the last part of the definition's index keys). */
val BeanDefinition<*>.a: Qualifier
    get() = scopeQualifier

/** qualifier */
var BeanDefinition<*>.c: Qualifier?
    get() = qualifier
    set(value) { qualifier = value }

/** secondaryTypes, read and written as the plain list kotlin.collections.plus hands back. */
@Suppress("UNCHECKED_CAST")
var BeanDefinition<*>.f: List<Any?>
    get() = secondaryTypes
    set(value) { secondaryTypes = value as List<KClass<*>> }

/** Qualifier.value (the middle part of an index key). */
val Qualifier.a: String
    get() = value
