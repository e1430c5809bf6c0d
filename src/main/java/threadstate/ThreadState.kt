package threadstate

/** The coroutines library's (internal) state of thread-context elements while a coroutine runs. */
class ThreadState
