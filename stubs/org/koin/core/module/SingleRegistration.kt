// Koin: Module.single's registration (a SingleInstanceFactory indexed in its module), which kotlin.jvm.internal.k_2.g hands on to by reflection
@file:JvmName("SingleRegistration")
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.core.module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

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
