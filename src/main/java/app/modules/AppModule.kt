package app.modules

import app.permission.PermissionChecker
import app.permission.PermissionRequester
import app.requester.ActivityPermissionRequester
import org.koin.dsl.bind
import org.koin.dsl.module
import root.RootComponentFactory

/**
 * What the start needs: the permission requester that MainActivity feeds with results (one per
 * process, shared by every permission dialog), the permission checker, and the root factory.
 */
val appModule = module {
    single { ActivityPermissionRequester() } bind PermissionRequester::class
    single { PermissionChecker(get()) }
    single { RootComponentFactory() }
}
