/*
 * Deletes the path through the resolver, but only when the resolver reports that it exists.
 */
package app.billing2

import com.mivetix.io.files.APath
import com.mivetix.io.files.PathResolver

internal suspend fun deleteFileSuspend(resolver: PathResolver<APath>, path: APath) {
  if (resolver.exists(path)) {
    resolver.delete(path)
  }
}
