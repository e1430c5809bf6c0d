// AppMetrica impl (minified): the app-standby-bucket reader (part of the AppMetrica stand-in)
package io.appmetrica.analytics.impl

class g2_2
