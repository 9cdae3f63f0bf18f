// Stand-in for the Airship SDK's activity monitor: called members only.
package com.urbanairship.app

interface ActivityMonitor {
    fun removeActivityListener(listener: Any)
}
