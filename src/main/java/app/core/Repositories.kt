package app.core

import android.content.Context
import app.domain.sheet.PaywallSheetFactory
import app.media.MediaFileReader
import app.purchase.PurchaseChecker
import app.settings.AppPreferences
import app.thumbnails.ThumbnailCache
import path.PathResolvers

/* The shared repositories of app.modules.commonModule, with what their definitions hand them. */

/** The app's event bus: one for the app. */
class EventBus

/** Media files: read through the media reader, premium-gated, with the paywall for the free user. */
class MediaRepository(
    val reader: MediaFileReader,
    val purchases: PurchaseChecker,
    val paywall: PaywallSheetFactory,
    val preferences: AppPreferences,
)

/** Files on the storages the path resolvers reach. */
class FileRepository(val context: Context, val resolvers: PathResolvers, val preferences: AppPreferences)

/** What a cleanup removes: files through the resolvers, their thumbnails and media entries. */
class CleanupRepository(
    val context: Context,
    val resolvers: PathResolvers,
    val thumbnails: ThumbnailCache,
    val reader: MediaFileReader,
)
