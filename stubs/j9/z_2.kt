// Stand-in for the minified kotlinx.coroutines CoroutineScope (kotlinx.coroutines.CoroutineScope).
package j9

typealias z_2 = kotlinx.coroutines.CoroutineScope
