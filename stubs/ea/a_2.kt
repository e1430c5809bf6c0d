// Koin: org.koin.core.instance.FactoryInstanceFactory (its beanDefinition is ea/d_2.kt's `a`, which serves every registration)
package ea

typealias a_2 = org.koin.core.instance.FactoryInstanceFactory<Any?>
