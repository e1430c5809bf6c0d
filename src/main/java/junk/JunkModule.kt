package junk

import org.koin.dsl.module

/** The cleaning tools: the file tools and the delete screen's factory. */
val junkModule = module {
    includes(app.search.fileToolsModule, app.modules.deleteFactoryModule)
}
