package app.volumes

import android.content.Context

/** The device's storage volumes. */
class StorageVolumes(val context: Context)
