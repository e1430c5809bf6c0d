package app.billing2

import com.mivetix.io.files.APath
import com.mivetix.io.files.PathResolver

internal suspend fun deleteFileSuspend(context: PathResolver<APath>, fileDescriptor: APath) {
  // A missing path is skipped, so deleting twice is harmless.
  if (context.exists(fileDescriptor)) {
    context.delete(fileDescriptor)
  }
}
