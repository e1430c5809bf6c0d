package app.tools

// The video compressor's children (app.compressor.VideoCompressorComponent) under the names of the child renderer's mode 3.
typealias VideoListChild = app.compress.SearchChild
typealias VideoSettingsChild = app.compress.PreviewChild
typealias CompressingChild = app.compress.CompressChild
typealias CompressResultChild = app.compress.ResultChild
