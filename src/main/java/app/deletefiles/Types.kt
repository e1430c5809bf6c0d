package app.deletefiles

import app.filedeletion.FileDeleter
import com.mivetix.io.files.APath

/** A file to delete: any path the path layer resolves (local or SAF). */
typealias PlatformFile = APath

/** The permission checker the delete factory is given (not used by the screen itself). */
typealias PermissionChecker = app.permission.PermissionChecker

/** Builds the deletion task for a list of paths (Koin: a FileDeleter with the paths as its parameter). */
typealias FileDeleterFactory = (List<PlatformFile>) -> FileDeleter
