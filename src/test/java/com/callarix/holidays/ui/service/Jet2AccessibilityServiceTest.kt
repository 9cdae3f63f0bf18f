/*
 * Checks through Robolectric that the app declares exactly one accessibility service in its own
 * package, that it is Jet2AccessibilityService guarded by the bind permission, and that a created
 * instance accepts a click event and an interrupt without throwing. Firebase messaging and
 * installations are replaced by shadows so the real application class can start. The default
 * uncaught-exception handler is captured when the test instance is built and put back after each
 * test, so a handler set during the test does not carry into later ones.
 */
package com.callarix.holidays.ui.service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class Jet2AccessibilityServiceTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    // The system finds the app's accessibility service by its action (bound only with the bind permission), and the
    // service takes an event it is sent.
    @Test
    fun theServiceIsFoundByItsActionAndTakesAnEvent() {
        val app = RuntimeEnvironment.getApplication()
        // The intent is limited to the app's own package, and single() throws on zero or several
        // matches, so a second service declaring this action also fails the test.
        val found = app.packageManager.queryIntentServices(Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
            .single().serviceInfo
        assertEquals(Jet2AccessibilityService::class.java.name, found.name)
        assertEquals(android.Manifest.permission.BIND_ACCESSIBILITY_SERVICE, found.permission)

        val service = Robolectric.buildService(Jet2AccessibilityService::class.java).create().get()
        // There is no assertion after this: the test passes as long as neither callback throws.
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED))
        service.onInterrupt()
    }
}
