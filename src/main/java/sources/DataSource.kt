package sources

/** Where a repositories.Repository reads from. */
interface DataSource
