package app.permission

/**
 * Asks the system for a runtime permission. The activity-backed implementation is
 * app.requester.ActivityPermissionRequester.
 */
interface PermissionRequester
