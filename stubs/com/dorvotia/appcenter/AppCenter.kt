// Stand-in for the Dorvotia appliance SDK's AppCenter reporting (not served): never configured; start records nothing.
package com.dorvotia.appcenter

import android.app.Application

object AppCenter {
    @JvmStatic fun isConfigured(): Boolean = false
    @JvmStatic fun start(application: Application, appSecret: String, vararg services: Class<*>) {}
    @JvmStatic fun setLogLevel(logLevel: Int) {}
}
