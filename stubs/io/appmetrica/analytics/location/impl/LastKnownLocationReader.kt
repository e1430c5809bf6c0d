// AppMetrica location (minified there): reads the last known location of its provider from LocationManager (part of the AppMetrica stand-in)
package io.appmetrica.analytics.location.impl

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager

class LastKnownLocationReader(val provider: String) {
    companion object {
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun getLastKnownLocation(self: LastKnownLocationReader, manager: LocationManager): Location? =
            try {
                manager.getLastKnownLocation(self.provider)
            } catch (e: SecurityException) {
                null
            }
    }
}
