package ea

// Not a library class: the large-file search screen's own event base (ChangeFileSelection, ChangeCategorySelection,
// DeleteSelected), called AlertDialog by the component, left minified. R8 also moved Compose statics into it
// (ea.c_2.N = painterResource, ea.c_2.e/f): those belong in this same file, as companion members with @JvmStatic.
/** An event of the large-file search screen. */
abstract class c_2
