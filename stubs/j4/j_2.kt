// Decompose children's restored navigation: the NavState with its navTransformer (com.arkivanov.decompose.router.children), minified.
package j4

import com.arkivanov.decompose.router.children.NavState

class j_2(val state: NavState<*>, val transformer: Function2<*, *, *>)
