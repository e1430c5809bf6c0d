// Koin: org.koin.core.instance.FactoryInstanceFactory; InstanceFactory.a = its beanDefinition
package ea

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory

typealias a_2 = org.koin.core.instance.FactoryInstanceFactory<Any?>

/** The factory's beanDefinition. */
val InstanceFactory<*>.a: BeanDefinition<*>
    get() = beanDefinition
