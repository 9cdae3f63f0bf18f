/*
 * Turns the Dynatrace agent's privacy settings on or off and wraps a few agent calls, most of them
 * gated on a consent flag read from shared preferences with false as the default, so an unset flag
 * counts as no consent.
 */
package com.callarix.dynatrace

import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.callarix.flow_storage.pref.SharedPrefUtils

object DynatraceHelper {



    fun buildDynatraceInApplication() {
        if (SharedPrefUtils.getPref(DynatraceConstants.ONETRUST_DYNATRACE_CONSENT, false)) {
            Dynatrace.applyUserPrivacyOptions(
                UserPrivacyOptions.builder()
                    .withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                    .withCrashReportingOptedIn(true)
                    .build()
            )
        }
    }

    fun setUserIdentifier(userId: String) {
        if (SharedPrefUtils.getPref(DynatraceConstants.ONETRUST_DYNATRACE_CONSENT, false)) {
            Dynatrace.identifyUser(userId)
        }

    }

    /**
     * Applies the off settings unconditionally, so it takes effect even when the consent flag is
     * already false.
     */
    fun stopDynatraceInApplication() {
        Dynatrace.applyUserPrivacyOptions(
            UserPrivacyOptions.builder()
                .withDataCollectionLevel(DataCollectionLevel.OFF)
                .withCrashReportingOptedIn(false)
                .build()
        )
    }

    fun endUserSession() {
        if (SharedPrefUtils.getPref(DynatraceConstants.ONETRUST_DYNATRACE_CONSENT, false)) {
            Dynatrace.endVisit()
        }
    }

    /**
     * The value is reported while the action is open, and leaveAction then closes it; this call
     * does not check the consent flag.
     */
    fun linkQuantumSession(sessionCookie: String) {
        Dynatrace.enterAction(DynatraceConstants.QUANTUM_SESSION_LINK).apply {
            this.reportValue(
                DynatraceConstants.QUANTUM_SESSION_COOKIES,
                sessionCookie
            )
        }.leaveAction()

    }


}
