package cleanup

/* The cleanup services of di.ModuleDefinitions(0); nothing in the app asks them for anything yet. */

interface CleanupRepository
class CleanupRepositoryImpl : CleanupRepository

interface CleanupController
class CleanupControllerImpl : CleanupController
