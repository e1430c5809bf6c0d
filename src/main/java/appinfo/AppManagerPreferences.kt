package appinfo

/** The app manager's saved settings: each a preference key with its default value. */
object AppManagerPreferences {

    class Entry<T>(val key: String, val default: T)

    val sortKey = Entry("app_manager_sort_key", SortKey.LastTimeUsed.name)

    val showSystemApps = Entry("app_manager_show_system_apps", false)
}
