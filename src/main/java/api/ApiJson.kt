package api

/** The JSON settings of the app's HTTP APIs. */
typealias ApiJson = app.network.NetworkJson
