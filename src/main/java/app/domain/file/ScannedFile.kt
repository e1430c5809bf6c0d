package app.domain.file

// The scanned file entry under the name the scanner and the picker use.
typealias ScannedFile = File
