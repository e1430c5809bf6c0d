package app.filemanager

/** What the duplicates search screen tells its root. */
abstract class ComponentOutput

/** Leave the feature. */
object CloseOutput : ComponentOutput()
