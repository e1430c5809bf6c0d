// Koin: InstanceFactory.beanDefinition of a registration that ModuleRegistrations.registerSingle hands back typed Object
package org.koin.core.instance

import org.koin.core.definition.BeanDefinition

/** InstanceFactory.beanDefinition */
val Any.beanDefinition: BeanDefinition<*>
    get() = (this as InstanceFactory<*>).beanDefinition
