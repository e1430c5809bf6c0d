package ea

// Not a library class: the large-file search screen's own event base (ChangeFileSelection, ChangeCategorySelection,
// DeleteSelected), called LargeFilesEvent by the component, left minified.
/** An event of the large-file search screen. */
abstract class c_2
