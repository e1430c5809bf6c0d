package app.filemanager

/** The file-manager session the main host keeps for its tools. No member is called yet: the main screen only receives it. */
class SessionState
