// Decompose Child.Created (com.arkivanov.decompose.Child.Created) of any configuration and instance.
package X3

typealias a_2 = com.arkivanov.decompose.Child.Created<*, *>
