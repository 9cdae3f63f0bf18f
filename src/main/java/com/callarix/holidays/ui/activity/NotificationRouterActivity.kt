/*
 * Routes a tapped push notification. When the launching intent carries the isDeepLink extra, it
 * records the link launch in preferences, dismisses the notification, and forwards the link and
 * title to the splash screen if a preference says the app was in the background, or to the main
 * activity otherwise. It then sends an analytics event with the title, the link and the UTM values
 * parsed by the helper at the end. The activity finishes in every case.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationRouterActivity :  Hilt_NotificationRouterActivity() {

    /**
     * Hilt injects this during super.onCreate, so it can only be used after that call.
     */
    @Inject lateinit var  firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("isDeepLink")) {
            // Marks in shared preferences that the app was opened through a link.
            SharedPrefUtils.putPref("APP_LINK_DEEP_LINK", true)

            // Falls back to 0 when the extra is missing, so the cancel below then targets id 0.
            val notificationId: Int =
                intent?.getIntExtra("AJO_NOTIFICATION_ID", 0) ?: 0

            val destinationDeidLink: String? =
                    intent.getStringExtra("deeplink")
            // Forwarded unchanged to the next screen, and sent to analytics with spaces turned to
            // underscores, e.g. "Summer Sale" becomes "Summer_Sale".
            val deeplinkTitle: String? =
                    intent.getStringExtra("ajo_deeplink_title")


            // Takes the notification out of the tray once it has been tapped.
            NotificationManagerCompat.from(this).cancel(notificationId)

            val wasAppInBackground: Boolean =
                    SharedPrefUtils.getPref("was_app_in_background", false)
            if (wasAppInBackground) {
                val splashIntent: Intent?
                val updatedDeeplink: String?
                if (intent.getStringExtra("adb_a_type").equals("OPENAPP")) {
                    updatedDeeplink = "app://home_panel"
                } else {
                    updatedDeeplink = destinationDeidLink
                }
                // Only this background path uses the swapped link; the foreground path below
                // always forwards the original one.
                splashIntent = Intent(this,  SplashActivity::class.java)


                    splashIntent.apply {
                        // Re-reads the flag as a boolean, which gives false if the extra is
                        // present but is not a boolean.
                        putExtra(
                                "isDeepLink", intent.getBooleanExtra(
                                "isDeepLink",
                                false
                        )
                        )
                        putExtra(
                                "deeplink", updatedDeeplink
                    )
                        putExtra(
                                "ajo_deeplink_title",
                                deeplinkTitle
                        )
                    }

                startActivity(splashIntent)
                finish()
            } else {
                // CLEAR_TOP with SINGLE_TOP lets an existing main activity come to the top and
                // receive this intent instead of a new copy being stacked.
                val mainIntent =  Intent(this,  MainActivity::class.java)


                    mainIntent.apply {
                        putExtra(
                                "isDeepLink", intent.getBooleanExtra(
                                "isDeepLink",
                                false
                        )
                        )
                        putExtra(
                                "deeplink",
                                destinationDeidLink
                        )
                        putExtra(
                                "ajo_deeplink_title",
                                deeplinkTitle
                        )
                        addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                startActivity(mainIntent)
                finish()
            }

            // Send the AJO push notification analytics event
            firebaseAnalyticsHelper.sendAJOPushNotificationEvent(deeplinkTitle?.replace(" ","_"),destinationDeidLink, extractUtmParams(destinationDeidLink))
        }
        // Also closes the activity when the isDeepLink extra is absent; on the link path finish
        // was already called, and the analytics call above still runs because finish does not end
        // onCreate.
        finish()
    }

    /**
     * Parse UTM parameters from a URL string
     * @param urlString The URL to extract UTM parameters from
     * @return A map containing the UTM parameters, or an empty map when the URL is null or empty
     */
    private fun extractUtmParams(urlString: String?): Map<String, String?> {
        val directDestinationUri = (if ((urlString != null) && urlString.isNotEmpty()) {
            (Uri.parse(urlString))
        } else {
            (null)
        })

        val customUtmParameters = directDestinationUri?.let { uri ->
            mapOf(
                    "utm_campaign" to uri.getQueryParameter("utm_campaign"),
                    "utm_medium" to uri.getQueryParameter("utm_medium"),
                    "utm_source" to uri.getQueryParameter("utm_source"),
                    "utm_term" to uri.getQueryParameter("utm_term"),
            )
        } ?: emptyMap()

        return customUtmParameters
    }
}
