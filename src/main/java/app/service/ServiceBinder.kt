package app.service

import android.os.Binder
import com.mivetix.taskmanager.service.WorkerService

/** What [WorkerService] hands to a bound client: the service itself. */
class ServiceBinder(val service: WorkerService) : Binder()
