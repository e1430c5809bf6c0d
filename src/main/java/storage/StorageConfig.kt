package storage

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The storage settings a services.ContextService works with. */
interface StorageConfig

/** The qualifier of the storage a services.ContextService looks up. */
object StorageQualifiers {
    val qualifier: Qualifier = named<StorageConfig>()
}
