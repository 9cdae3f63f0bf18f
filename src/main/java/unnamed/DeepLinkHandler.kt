/*
 * Routes each deep link. A link opens MovableInkActivity when its text up to the first ".com" is
 * exactly its scheme and host and also appears in the stored domain preference. Any other
 * non-empty link goes to MainActivity as intent extras, started directly when the app's process is
 * in the foreground and through a PendingIntent otherwise. onDeepLink needs owner to be a Context,
 * and a needs it to be an h.
 */
package unnamed

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callarix.airship.movable_ink.MovableInkActivity
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.airship.AirshipAutopilot
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.AppUtils
import com.lansano.otpublishers.headless.UI.fragment.h
import com.lansano.otpublishers.headless.UI.fragment.k
import com.urbanairship.actions.DeepLinkListener

class DeepLinkHandler private constructor(
    private val owner: Any
) : DeepLinkListener, k.a_2 {

    constructor(autopilot: AirshipAutopilot, context: Context) : this(context)
    constructor(fragment: h) : this(fragment as Any)

    override fun onDeepLink(deepLink: String): Boolean {
        val context = owner as Context
        val temp_movableInkDomain = SharedPrefUtils.getPref("movable_ink_domain", "https://newsletter.example").toString()
        val comIndex = deepLink.indexOf(".com")
        val parsedLink = Uri.parse(deepLink)
        val linkOrigin = if (parsedLink.scheme != null && parsedLink.host != null) {
            "${parsedLink.scheme}://${parsedLink.host}"
        } else {
            null
        }
        // Takes the text through the first ".com". It can equal linkOrigin only when that ".com"
        // ends the host, so a ".com" earlier in a subdomain, or only in the path, never matches.
        val substring = if (comIndex >= 0) deepLink.substring(0, comIndex + 4) else null
        // All three conditions must hold; a link without a scheme or host has a null origin and
        // falls through to the MainActivity route.
        if(substring != null && substring == linkOrigin && temp_movableInkDomain.contains(substring))
        {
            SharedPrefUtils.putPref("is_movable_ink", true)
            MovableInkActivity.Companion.launch(context,deepLink,null)
        }
        else {

            val deeplink = deepLink
            if (deepLink.isNotEmpty()) {
                AppUtils.deepLink = deepLink
                val destinationIntent = Intent(context, MainActivity::class.java)
                destinationIntent.putExtra("isDeepLink", true)
                destinationIntent.putExtra("deeplink", deeplink)
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK replaces any existing task so MainActivity starts fresh as its root.
                destinationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                destinationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The app counts as running only if one of its own processes reports
                // IMPORTANCE_FOREGROUND; a null process list leaves this false.
                var isAppRunning = false
                val packageName = context.getPackageName()
                val procInfos = am.getRunningAppProcesses()
                if (procInfos != null) {
                    for (processInfo in procInfos) {
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            if ((processInfo.processName == packageName)) {
                                isAppRunning = true
                                break
                            }
                        }
                    }
                }
                if (isAppRunning) {
                    context.startActivity(destinationIntent)
                } else {
                    // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // overwrites its extras with this link; FLAG_IMMUTABLE keeps senders from
                    // changing the intent.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 1, destinationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    try {
                        pendingIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        // A cancelled PendingIntent is only logged, so the link is dropped without
                        // throwing.
                        Jet2Log.Log.e(e.stackTraceToString())
                    }
                }
            }
        }
        // Returns true when an activity was launched, false for an empty link.
        return deepLink.isNotEmpty()
    }

    override fun a(list: List<Any?>?, flag: Boolean) {
        h.a(owner as h, list, flag)
    }
}
