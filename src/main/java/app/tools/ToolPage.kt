package app.tools

// The video compressor's children (app.compressor.VideoCompressorComponent) under the names of the child renderer's mode 3.
typealias ToolPage = app.compress.ComponentAction
typealias TrimToolPage = app.compress.SearchAction
typealias ConvertToolPage = app.compress.PreviewAction
typealias MergeToolPage = app.compress.CompressAction
typealias CompressToolPage = app.compress.ResultAction
