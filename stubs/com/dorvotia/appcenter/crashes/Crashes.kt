// Stand-in for the Dorvotia appliance SDK's AppCenter crash reports (not served): errors go nowhere.
package com.dorvotia.appcenter.crashes

class Crashes {
    companion object {
        @JvmStatic fun trackError(throwable: Throwable) {}
    }
}
