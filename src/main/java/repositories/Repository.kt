package repositories

import sources.DataSource

/** A repository over [dataSource]; [store] is looked up on first use. */
class Repository(val dataSource: DataSource, val store: Lazy<Any?>)
