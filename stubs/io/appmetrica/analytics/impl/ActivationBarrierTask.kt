// AppMetrica impl (minified there): a task run once the activation barrier is passed (part of the AppMetrica stand-in)
package io.appmetrica.analytics.impl

class ActivationBarrierTask(val task: Runnable) {
    companion object {
        @JvmStatic
        fun run(self: ActivationBarrierTask) = self.task.run()
    }
}
