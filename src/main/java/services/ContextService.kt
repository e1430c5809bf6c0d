package services

import android.content.Context
import storage.StorageConfig

/** A context-bound service over the storage [config]; [storage] is looked up (qualified) on first use. */
class ContextService(val context: Context, val storage: Lazy<Any?>, val config: StorageConfig)
