package app.billing

/**
 * The large-file search screen under the name its state classes use
 * (…searchLargeFiles.components.SearchComponent); the screen itself is [SearchLargeFilesComponent].
 */
abstract class SearchComponent private constructor() {
    /** The screen's state: Idle, Loading, Loaded or Error. */
    typealias State = ScanState
}
