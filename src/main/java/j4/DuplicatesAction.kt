package j4

// Not a library class: the duplicates search screen's own event base (ChangeFileSelection, ChangeGroupSelection,
// DeleteSelected).
/** An event of the duplicates search screen. */
abstract class DuplicatesAction
