package app.billing

/** What the large-file search screens are built from (LargeFilesDependencies holds it). */
interface Dependencies
