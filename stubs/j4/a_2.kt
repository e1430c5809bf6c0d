// Stand-in for Decompose's ChildPages (com.arkivanov.decompose.router.pages.ChildPages): a = items, b = selectedIndex.
package j4

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.pages.ChildPages

typealias a_2 = ChildPages<*, *>

/** items */
val ChildPages<*, *>.a: List<Child<*, *>> get() = items

/** selectedIndex */
val ChildPages<*, *>.b: Int get() = selectedIndex
