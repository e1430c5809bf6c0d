package app.domain.file

/**
 * The cleanup group a scanned entry falls into (serial name "com.mivetix.smartSearch.data.GroupType").
 * Trash, Logs and Temp start selected; Large and Duplicates don't.
 */
enum class FileCategory {
    Trash,
    Logs,
    Temp,
    Large,
    Duplicates,
}
