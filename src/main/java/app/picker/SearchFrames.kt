@file:JvmName("SearchFrames")

package app.picker

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The search screen's suspend members as their resume frames (ReadContinuation, ScanContinuation,
// ProcessContinuation, SuspendProcessContinuation) call them: the owner and the frame as completion.

fun toggleGroup(owner: SearchComponent, groupIndex: Int, continuation: Continuation<Any?>): Any? =
    suspend { owner.toggleGroup(groupIndex) }.startCoroutineUninterceptedOrReturn(continuation)

fun toggleItem(owner: SearchComponent, groupIndex: Int, fileIndex: Int, continuation: Continuation<Any?>): Any? =
    suspend { owner.toggleItem(groupIndex, fileIndex) }.startCoroutineUninterceptedOrReturn(continuation)

fun deleteSelected(owner: SearchComponent, continuation: Continuation<Any?>): Any? =
    suspend { owner.deleteSelected() }.startCoroutineUninterceptedOrReturn(continuation)

fun search(owner: SearchComponent, continuation: Continuation<Any?>): Any? =
    suspend { owner.search() }.startCoroutineUninterceptedOrReturn(continuation)
