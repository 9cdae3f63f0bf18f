package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Written from its caller (the positive button of the translator's storage-full prompt, whose
 * negative button is DialogButtonClickListener case 0). As the home screen's
 * storage-full prompt does (SettingsClickListener): tracks the "settings" click, closes the dialog
 * and opens the system Settings screen. Action 0 is the translator screen.
 */
class StorageFullPromptListener(
    private val fragment: Fragment,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val translatorFragment = fragment as LanguageTranslatorFragment
        translatorFragment.firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "settings",
            translatorFragment.bookingData?.holidayType?.brandNameFirebaseAnalytics.orEmpty(),
            "language_translator",
            "language_translator",
            "settings",
            translatorFragment.bookingData?.departDate?.let {
                DateUtils.daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC).toDate())
            }.orEmpty(),
            AnalyticsUtils.getCustomerJourneyState(translatorFragment.bookingData),
        )
        dialog.dismiss()
        translatorFragment.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
