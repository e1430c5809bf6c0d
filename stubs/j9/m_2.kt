// Stand-in for the minified kotlinx.coroutines CancellableContinuation (kotlinx.coroutines.CancellableContinuation) and its resume.
package j9

import kotlinx.coroutines.CancellableContinuation

typealias m_2 = CancellableContinuation<Any?>

/** resume(value): resumeWith(Result.success(value)) */
fun CancellableContinuation<Any?>.o(value: Any?) = resumeWith(Result.success(value))
