// Decompose: ChildPages (com.arkivanov.decompose.router.pages.ChildPages) of any configuration and instance
package com.arkivanov.decompose.router.pages

typealias AnyChildPages = ChildPages<*, *>
