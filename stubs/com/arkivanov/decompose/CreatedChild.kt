// Decompose: Child.Created (com.arkivanov.decompose.Child.Created) of any configuration and instance
package com.arkivanov.decompose

typealias CreatedChild = Child.Created<*, *>
