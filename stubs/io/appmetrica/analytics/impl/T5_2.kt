// AppMetrica impl (minified): a task run once the activation barrier is passed (a runs it; part of the AppMetrica stand-in)
package io.appmetrica.analytics.impl

class T5_2(val task: Runnable) {
    companion object {
        @JvmStatic
        fun a(self: T5_2) = self.task.run()
    }
}
