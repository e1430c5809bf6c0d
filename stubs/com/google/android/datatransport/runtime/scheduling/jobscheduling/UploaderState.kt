// Data transport's Uploader as the merged adapter reaches it: the event store it uploads from (private there)
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class UploaderState(val eventStore: Any)
