package app.deletefiles

import app.component.ComponentContext

/**
 * Builds the delete screen for a list of files. Each search tool's root stack calls it for its
 * delete child; [DefaultComponentFactory] is the one implementation.
 */
interface ComponentFactory {
    /**
     * @param files the files to delete, in order.
     * @param onResult told [DeleteResult.Done] when the user closes the finished screen.
     */
    fun create(
        componentContext: ComponentContext,
        files: List<PlatformFile>,
        onResult: (DeleteResult) -> Unit
    ): DeleteFilesComponent
}
