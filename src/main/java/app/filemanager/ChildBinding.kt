package app.filemanager

/** What the duplicates root is built from: the delete-screen factory and the search dependencies. */
interface ChildBinding
