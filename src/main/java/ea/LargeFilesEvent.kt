package ea

// Not a library class: the large-file search screen's own event base (ChangeFileSelection, ChangeCategorySelection,
// DeleteSelected), which SearchLargeFilesComponent handles.
/** An event of the large-file search screen. */
abstract class LargeFilesEvent
