package junk

import org.koin.dsl.module

/** The cleaning tools: the file tools and the duplicates tool's module (app/modules2/ModuleConfigurator case 7),
 * which includes the file-deletion module (the deletion tasks and the delete screen's factory). */
val junkModule = module {
    includes(app.search.fileToolsModule, app.modules2.duplicatesModule)
}
