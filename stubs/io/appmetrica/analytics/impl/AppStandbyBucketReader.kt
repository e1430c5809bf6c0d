// AppMetrica impl (minified there): the app-standby-bucket reader (part of the AppMetrica stand-in)
package io.appmetrica.analytics.impl

class AppStandbyBucketReader
