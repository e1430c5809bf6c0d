package app.util

import android.net.Uri

/**
 * A file URI into the app's assets (file:///android_asset/...): the asset loader reads it, so the
 * file mapping leaves it alone.
 */
val Uri.isResourceMapping: Boolean
    get() = scheme == "file" && pathSegments.firstOrNull() == "android_asset"
