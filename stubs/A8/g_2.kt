// Decompose: the observer function a NavigationSource is subscribed with (NavigationSource.subscribe's argument)
package A8

typealias g_2 = Function1<Any?, Unit>
