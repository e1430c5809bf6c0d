package app.apps

import appinfo.AppSize
import rows.InfoRowModel

/** An app-manager row (the same class as InfoRowModel). */
typealias AppEntry = InfoRowModel

/** Last time the app was used, or 0. */
val InfoRowModel.lastUsed: Long get() = lastTimeUsed

/** The app's storage use. */
val InfoRowModel.storage: AppSize get() = size

/** App, data and cache bytes together. */
fun AppSize.totalBytes(): Long = appBytes + dataBytes + cacheBytes
