// Stand-in for the Dorvotia appliance SDK's AppCenter analytics (not served): events go nowhere.
package com.dorvotia.appcenter.analytics

class Analytics {
    companion object {
        @JvmStatic fun trackEvent(name: String, properties: Map<String, String>, flags: Int) {}
    }
}
