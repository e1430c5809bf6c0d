package app.filemanager

/**
 * The duplicates feature's list settings. The search screen keeps no setting of its own yet.
 */
class DuplicatesListSettings
