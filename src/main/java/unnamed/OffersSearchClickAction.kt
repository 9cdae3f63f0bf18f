package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import java.util.Locale

import kotlin.Unit
import kotlin.jvm.functions.Function0

import org.greenrobot.eventbus.EventBus

class OffersSearchClickAction(
        val haptics: HapticFeedback,
        val label: String,
        val fragment: MyJet2OffersFragment
): Function0<Unit> {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)

        EventBus.getDefault().post(SharedEvents.OpenHolidaySearchFromOffer("AcmeTrips"))
        // The label is lowercased with the root locale and its spaces become underscores, so
        // "Search Now" becomes "search_now" whatever the device language.
        MyJet2OffersFragment.`sendOffersPageViewEvent$default`(fragment, "Click", label.lowercase(Locale.ROOT).replace(" ", "_"), null, "hols_smart_search_panel", fragment.pageReferral, "null", 0, null, null, null, 964)
    }
}
