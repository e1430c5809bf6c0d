// kotlin.time.MonotonicTimeSource.read(): the JVM's monotonic reading in nanoseconds
package app.time

object MonotonicClock {
    fun now(): Long = System.nanoTime()
}
