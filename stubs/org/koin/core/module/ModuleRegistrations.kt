// Koin (org.koin.core.module.Module): the registrations of Module.single and Module.factory and the parts of BeanDefinition's indexKey, as R8 outlined them out of the app's module definitions.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.core.module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import kotlin.reflect.KClass

object ModuleRegistrations {
    /**
     * Module.single's registration: a SingleInstanceFactory for [definition], indexed in [module] under its
     * primary type (and created at start when the module says so); returns the factory.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerSingle(definition: Any, module: Any): Any {
        val factory = SingleInstanceFactory(definition as BeanDefinition<Any?>)
        (module as Module).indexPrimaryType(factory)
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)
        return factory
    }

    /** Module.factory's registration: a FactoryInstanceFactory for [definition], indexed in [module] under its primary type. */
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    /** indexKey's first part: the class's full name (Koin's KClass.getFullName on the JVM: the Java class name), then the separator. */
    fun appendFullName(type: KClass<*>, key: StringBuilder, separator: Char): StringBuilder =
        key.append(type.java.name).append(separator)

    /** indexKey's last part: appends [scopeQualifier] and returns the key ([parameterName] is the parameter it is checked for). */
    @Suppress("UNUSED_PARAMETER")
    fun finishIndexKey(key: StringBuilder, scopeQualifier: Any?, parameterName: String): String =
        key.append(scopeQualifier).toString()
}
