// Koin: org.koin.core.definition.Kind (Singleton, Factory, Scoped)
package ba

typealias b_2 = org.koin.core.definition.Kind
