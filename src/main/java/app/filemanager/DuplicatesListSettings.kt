package app.filemanager

/**
 * The duplicates feature's list settings, as its dependencies holder names them; the Koin module
 * names the same class FileManagerSettings. The search screen keeps no setting of its own yet.
 */
class DuplicatesListSettings

/** The same settings under the name the Koin module uses. */
typealias FileManagerSettings = DuplicatesListSettings
