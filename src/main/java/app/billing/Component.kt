package app.billing

/** The large-file search screen, as its UI sees it. */
interface Component
