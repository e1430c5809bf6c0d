// AppMetrica location (minified): a reads the last known location of its provider from LocationManager
package io.appmetrica.analytics.location.impl

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager

class u_2(val provider: String) {
    companion object {
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun a(self: u_2, manager: LocationManager): Location? =
            try {
                manager.getLastKnownLocation(self.provider)
            } catch (e: SecurityException) {
                null
            }
    }
}
