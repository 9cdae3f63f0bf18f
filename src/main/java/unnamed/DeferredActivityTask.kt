/*
 * A Runnable whose taskType picks one of four jobs on activityContext: recreating an activity with
 * version-dependent fallbacks, restarting the app from its launch intent, a one-time counter bump
 * on a tracker, or routing the splash screen onward. Case 0 reads a handler and reflected members
 * from RecreateCompat and defers to recreateFallback below API 28. The fallback registers
 * lifecycle callbacks, posts a task to that handler before recreating, and posts their
 * unregistration afterwards.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler

import androidx.recyclerview.selection.f

import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity
import com.callarix.holidays.ui.activity.SplashActivity

import java.lang.reflect.Method

class DeferredActivityTask(private val activityContext: Any, private val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // A finishing activity is left alone.
                if (!(activityContext as Activity).isFinishing) {
                    val movetaskHandler = RecreateCompat.mainHandler
                    val movetaskMethod = RecreateCompat.relaunchMethod
                    val currentSdk = Build.VERSION.SDK_INT
                    // API 28 and newer recreate directly; older levels take the reflective path.
                    if (currentSdk >= 28) {
                        activityContext.recreate()
                    } else {
                        recreateFallback(activityContext, movetaskHandler, movetaskMethod, currentSdk)
                    }
                }
            }
            1 -> {
                val activity = activityContext as OnBoardingJourneyActivity
                val companion = OnBoardingJourneyActivity.Companion
                val baseContext = activity.applicationContext
                val launchIntent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                val componentName = launchIntent?.component
                // Without a launch component nothing happens; otherwise the restart task is
                // started and the process exits at once with status 0.
                if (componentName != null) {
                    baseContext.startActivity(Intent.makeRestartActivityTask(componentName))
                    Runtime.getRuntime().exit(0)
                }
            }
            2 -> {
                val tracker = activityContext as f
                // The flag limits this to the first run; later runs do nothing.
                if (!tracker.f) {
                    tracker.f = true
                    val monitor = tracker.e
                    synchronized(monitor) {
                        // Under the lock on e, c is incremented and a is called only on the step
                        // from 0 to 1, not from 1 to 2.
                        if (++monitor.c == 1) monitor.a()
                    }
                }
            }
            else -> {
                val splashActivity = activityContext as SplashActivity
                // Deeplink extras are copied onto a main-screen intent that clears the old task.
                // The flag defaults to false, and the two strings may be null.
                if (splashActivity.intent.hasExtra("deeplink")) {
                    val mainIntent = Intent(splashActivity, MainActivity::class.java)
                    val deepLinkFlag = splashActivity.intent.getBooleanExtra("isDeepLink", false)
                    val deepLinkUrl = splashActivity.intent.getStringExtra("deeplink")
                    val deepLinkTitle = splashActivity.intent.getStringExtra("ajo_deeplink_title")
                    mainIntent.putExtra("isDeepLink", deepLinkFlag)
                    mainIntent.putExtra("deeplink", deepLinkUrl)
                    mainIntent.putExtra("ajo_deeplink_title", deepLinkTitle)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    splashActivity.startActivity(mainIntent)
                    splashActivity.finish()
                } else {
                    splashActivity.callMainActivity2()
                }
            }
        }
    }

    private fun recreateFallback(activity: Activity, movetaskHandler: Handler, movetaskMethod: Method?, currentSdk: Int) {
        // On API 26 or 27 without the reflected relaunch method, a plain recreate is used.
        if ((currentSdk == 26 || currentSdk == 27) && movetaskMethod == null) {
            activity.recreate()
        } else if (RecreateCompat.performStopMethod != null || RecreateCompat.performStopLegacyMethod != null) {
            try {
                val container = RecreateCompat.tokenField.get(activity)
                // container comes from tokenField; mainThreadField is read only when container is
                // non-null.
                val token = if (container != null) RecreateCompat.mainThreadField.get(activity) else null
                if (container != null && token != null) {
                    val application = activity.application
                    val patchInstance = RecreateCompat.LifecycleCheckCallbacks(activity)
                    application.registerActivityLifecycleCallbacks(patchInstance)
                    // Posted rather than run now, so it runs after the current message on the
                    // handler's queue.
                    movetaskHandler.post(SetRecreatingTokenTask(patchInstance, container))

                    try {
                        if (currentSdk == 26 || currentSdk == 27) {
                            // On 26 or 27 the method is non-null here, since the null case took
                            // the first branch.
                            movetaskMethod?.invoke(token, container, null, null, 0, false, null, null, false, false)
                        } else {
                            activity.recreate()
                        }
                    } finally {
                        // Posting in finally removes the callbacks even if the relaunch throws.
                        movetaskHandler.post(UnregisterCallbacksTask(application, patchInstance))
                    }
                    // Returning skips the plain recreate below.
                    return
                }
            } catch (e: Throwable) {
                // Any reflection failure falls back to a plain recreate below
            }
            // Reached when either reflected value is null or anything above throws, including the
            // relaunch call itself.
            activity.recreate()
        } else {
            activity.recreate()
        }
    }
}
