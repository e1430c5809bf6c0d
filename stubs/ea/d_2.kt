// Koin: org.koin.core.instance.SingleInstanceFactory, and Module.single's registration that kotlin.jvm.internal.k_2.g hands on to
@file:JvmName("SingleRegistration")
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ea

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

typealias d_2 = SingleInstanceFactory<Any?>

/**
 * Koin's single registration: a SingleInstanceFactory for [definition], indexed in [module] under its
 * primary type (created at start when the module says so). Typed Any both ways for k_2.g, a Java
 * stand-in that must not link against Koin.
 */
@Suppress("UNCHECKED_CAST")
fun registerSingle(definition: Any, module: Any): Any {
    val factory = SingleInstanceFactory(definition as BeanDefinition<Any?>)
    (module as Module).indexPrimaryType(factory)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory)
    return factory
}

/** The beanDefinition of a registration: k_2.g hands it back typed Object, ModuleRegistrations.registerFactory as a FactoryInstanceFactory. */
val Any.a: BeanDefinition<*>
    get() = (this as InstanceFactory<*>).beanDefinition
