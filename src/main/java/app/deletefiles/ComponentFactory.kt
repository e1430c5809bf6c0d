package app.deletefiles

import app.component.ComponentContext

/**
 * Builds the delete screen for a list of files. Each search tool's root stack calls it for its
 * delete child; [DefaultComponentFactory] is the one implementation.
 */
interface ComponentFactory {
    /**
     * @param config the files to delete, in order.
     * @param mainContext told [DeleteResult.Done] when the user closes the finished screen.
     */
    fun create(
        componentContext: ComponentContext,
        config: List<PlatformFile>,
        mainContext: (DeleteResult) -> Unit
    ): DeleteFilesComponent
}
