// AppMetrica impl (minified): b reads the app standby bucket from UsageStatsManager (API 28+), null before
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager
import android.os.Build

object E2_2 {
    @JvmStatic
    fun b(@Suppress("UNUSED_PARAMETER") reader: g2_2, manager: UsageStatsManager): Any? =
        if (Build.VERSION.SDK_INT >= 28) manager.appStandbyBucket else null
}
