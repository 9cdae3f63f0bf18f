/*
 * Records one Dynatrace user action named by action, with the screen name reported as an event
 * inside it, only when the stored consent flag is true.
 */
package com.callarix.dynatrace

import com.dynatrace.android.agent.Dynatrace
import com.callarix.flow_storage.pref.SharedPrefUtils

object UserActionHelper {

    fun fireUserAction(action: String, screen: String) {
        if (SharedPrefUtils.getPref(DynatraceConstants.ONETRUST_DYNATRACE_CONSENT, false)) {
            Dynatrace.enterAction(action).apply {
                reportEvent(
                    screen
                )
            }.leaveAction()
        }

    }


}
