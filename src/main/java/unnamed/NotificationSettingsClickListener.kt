/*
 * Handles a dialog button whose behavior depends on type. Type 0 closes the dialog, posts a sticky
 * open-home event and finishes the calendar selector. Any other type opens the system notification
 * settings for a hard-coded package, records the visit in shared preferences and logs an analytics
 * event.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity

import org.greenrobot.eventbus.EventBus

class NotificationSettingsClickListener(
    private val activity: AppCompatActivity,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when(type){
            0 -> {
                // This cast throws unless type 0 comes with a CalendarSelectorActivity; every
                // other type likewise requires an OnBoardingJourneyActivity.
                val calendarSelector = activity as CalendarSelectorActivity
                di.dismiss()
                // The event is sticky, so a subscriber that registers after this activity finishes
                // still receives it.
                EventBus.getDefault().postSticky(SharedEvents.OpenHome)
                calendarSelector.finish()
            }
            else -> {
                val onboardingTransition = activity as OnBoardingJourneyActivity
                val intent = Intent()
                // The per-app notification settings action exists only from Android 8; older
                // versions fall back to the app details screen addressed by a package URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // for Android 8 and above
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        "com.callarix.holidays"
                    )
                } else {
                    // for Android versions below 8
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + "com.callarix.holidays")
                }
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
                onboardingTransition.startActivity(intent);
                di.dismiss()
                SharedPrefUtils.putPref(
                    "push setting visited",
                    true
                )
                // Spaces in the title become underscores, so "My Trip" is sent as My_Trip. If the
                // config or its title is null, toString yields the text null.
                onboardingTransition.firebaseAnalyticsHelper.sendReconsentJourneyEvent("Click", "settings", onboardingTransition.defaultJourneyConfig?.genericTitle?.replace(" ","_").toString(), onboardingTransition.defaultJourneyConfig?.genericTitle?.replace(" ","_").toString(), "homepage")

            }
        }
    }
}
