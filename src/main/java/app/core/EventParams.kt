package app.core

/** An analytics event's attributes under the name the lambda group uses. */
typealias EventParams = app.analytics.EventParams
