// Stands for kotlinx.coroutines.flow.MutableStateFlow<Int> (the export progress in percent).
package flow

typealias StateHolder = kotlinx.coroutines.flow.MutableStateFlow<Int>
