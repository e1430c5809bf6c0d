package app.tools

// The video compressor's children (app.compressor.VideoCompressorComponent) under the names of the child renderer's mode 3.
typealias CompressorChild = app.compress.ComponentAction
typealias VideoListChild = app.compress.SearchAction
typealias VideoSettingsChild = app.compress.PreviewAction
typealias CompressingChild = app.compress.CompressAction
typealias CompressResultChild = app.compress.ResultAction
