// Decompose children(): a restored navigation, the NavState together with its navTransformer
package com.arkivanov.decompose.router.children

class RestoredNavState(val state: NavState<*>, val transformer: Function2<*, *, *>)
