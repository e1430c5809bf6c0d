// AppMetrica impl (minified there): reads the app standby bucket from UsageStatsManager (API 28+), null before (part of the AppMetrica stand-in)
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager
import android.os.Build

object AppStandbyBucketLookup {
    @JvmStatic
    fun getAppStandbyBucket(@Suppress("UNUSED_PARAMETER") reader: AppStandbyBucketReader, manager: UsageStatsManager): Any? =
        if (Build.VERSION.SDK_INT >= 28) manager.appStandbyBucket else null
}
