// Data transport's WorkInitializer: reschedules the work of every transport context in the store
package upload

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

class WorkInitializer(val store: Any, val scheduler: WorkScheduler)
