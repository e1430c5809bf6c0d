package ea

// Not a library class: the large-file search screen's own event base (ChangeFileSelection, ChangeCategorySelection,
// DeleteSelected), which app.billing.LargeFilesEvent aliases for the component.
/** An event of the large-file search screen. */
abstract class LargeFilesEvent
