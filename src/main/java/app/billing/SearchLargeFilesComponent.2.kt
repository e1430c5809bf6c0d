package app.billing

import app.components.AppComponentContext
import app.deletefiles.ComponentFactory

class SearchLargeFilesComponent(
    val componentContext: AppComponentContext,
    size: Long,
    val navigator: ComponentFactory,
    val childDependencies: ChildDependencies,
    val lifecycleHost: LifecycleHost,
) : AppComponentContext by componentContext {

    val slotState = j4.f(1)

    /**
     * The stack starts at SearchFiles(size); the name and signature string passed here describe
     * childFactory and must change together with it.
     */
    val childStack: E2.o_2 = k4.f.n(
        this, slotState,
        Configuration.serializer(),
        SearchFiles(size),
        false,
        DispatchReference(
            2, this, SearchLargeFilesComponent::class.java, "childFactory",
            "childFactory(Lcom/mivetix/feature/searchLargeFiles/components/SearchLargeFilesComponent\$Configuration;Lcom/mivetix/components/AppComponentContext;)Lcom/mivetix/feature/searchLargeFiles/components/SearchLargeFilesComponent\$Child;",
            0, 0,
        ), 8,
    )

}
