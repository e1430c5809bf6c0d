// Koin: BeanDefinition (org.koin.core.definition.BeanDefinition) of any type, with its secondaryTypes read and written as the plain list that kotlin.collections.plus hands back
package org.koin.core.definition

import kotlin.reflect.KClass

typealias AnyBeanDefinition = BeanDefinition<Any?>

/** secondaryTypes, read and written as a plain list. */
@Suppress("UNCHECKED_CAST")
var BeanDefinition<*>.anySecondaryTypes: List<Any?>
    get() = secondaryTypes
    set(value) { secondaryTypes = value as List<KClass<*>> }
