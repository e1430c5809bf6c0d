package j4

// Not a library class: the duplicates search screen's own event base (ChangeFileSelection, ChangeGroupSelection,
// DeleteSelected), left minified. R8 also moved library statics into it (a childStack builder, a LazyColumn, a Koin
// module helper are called as j4.e_2.l/b/I): those belong in this same file, as companion members with @JvmStatic.
/** An event of the duplicates search screen. */
abstract class e_2
