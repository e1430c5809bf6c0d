package sharing

/** Shares files with other apps. */
interface ShareHelper
