package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.AnnotatedString

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import org.greenrobot.eventbus.EventBus

// (Written in Kotlin: the Java form called the haptic members by their compiled, mangled names.)
class PrivacyPolicyClickAction2(
    val haptics: HapticFeedback,
    val linkRange: AnnotatedString.Range<*>,
    val fragment: MyJet2OffersFragment
) : () -> Boolean {

    override fun invoke(): Boolean {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // The range item is cast to String, so a link annotation with a non-String item throws
        // ClassCastException here.
        EventBus.getDefault().post(SharedEvents.MyJet2WebModel(linkRange.item as String, "Privacy policy"))
        // The last four arguments take their defaults.
        fragment.sendOffersPageViewEvent("Click", "privacy_policy", "full_details_modal", "privacy_policy", "myjet2_offers", "null")
        return true
    }
}
