package appinfo

/** What the app manager list is sorted by; saved in preferences by [name]. */
enum class SortKey {
    InstallTime,
    LastTimeUsed;

    companion object {
        /** A saved name that no longer matches a key falls back to [LastTimeUsed]. */
        fun fromName(name: String): SortKey = entries.firstOrNull { it.name == name } ?: LastTimeUsed
    }
}
