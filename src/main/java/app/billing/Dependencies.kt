package app.billing

/** What the large-file search screens are built from (FileActions holds it). */
interface Dependencies
