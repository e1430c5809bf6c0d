// Decompose: the observer function that NavigationSource.subscribe takes, over untyped navigation events
package com.arkivanov.decompose.router.children

typealias NavigationObserver = (Any?) -> Unit
