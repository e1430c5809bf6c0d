package app.filemanager

/** The duplicates search's dependencies under the name the Koin module (ModuleConfigurator case 7) uses. */
typealias FileManagerController = FileManagerDependencies

/** The interface the duplicates search's dependencies are bound as. */
typealias FileManagerDispatcher = ComponentDependencies

/** The duplicates feature's list settings, a single of the same module. */
typealias FileManagerListener = FileManagerSettings
