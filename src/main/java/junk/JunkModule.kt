package junk

import org.koin.dsl.module

/** The cleaning tools: the file tools, the file-deletion module (the delete screen's factory, the file manager's
 * dependencies, the Credential Manager, the sign-in server's API) and the deletion tasks. */
val junkModule = module {
    includes(app.search.fileToolsModule, app.filedeletion.deleterModule, app.modules.deleteFactoryModule)
}
