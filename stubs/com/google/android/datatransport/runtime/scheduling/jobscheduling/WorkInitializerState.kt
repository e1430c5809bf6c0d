// Data transport's WorkInitializer as the merged adapter reaches it: the store and the scheduler it reschedules every transport context's work with (private there)
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class WorkInitializerState(val eventStore: Any, val scheduler: WorkScheduler)
