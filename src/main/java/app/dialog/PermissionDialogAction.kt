package app.dialog

/** The actions of the permission request dialog: request the current permission, or go on to the next. */
abstract class PermissionDialogAction
