/*
 * On each session-cookie change, stores the new session cookie under a Crashlytics custom key,
 * then hands it to DynatraceHelper.linkQuantumSession.
 */
package com.callarix.block_quantum_metrics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callarix.dynatrace.DynatraceHelper
import com.lanvotro.instrument.SessionCookieOnChangeListener

class SessionCookieListener : SessionCookieOnChangeListener()
{
    override fun onChange(sessionCookie: String, userCookie: String)
    {
        // Setting the same key again replaces the earlier value, so Crashlytics keeps only the
        // latest session.
        FirebaseCrashlytics.getInstance()
            .setCustomKey(
                Constants.QUANTUM_SESSION_COOKIE,
                sessionCookie
            )

        DynatraceHelper.linkQuantumSession(sessionCookie)
    }

}
