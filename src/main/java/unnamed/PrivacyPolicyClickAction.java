package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.text.AnnotatedString;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * Click action for the privacy policy link on the MyJet2 offers screen:
 *  - Performs text-handle-move haptic feedback.
 *  - Posts a MyJet2WebModel event to EventBus with the link range's item.
 *  - Sends the "privacy_policy" click analytics event.
 */
public final class PrivacyPolicyClickAction implements Function0 {
    /**
     * Fields are set once in the constructor and read on every click.
     */
    public final HapticFeedback haptics;
    public final AnnotatedString.Range privacyPolicyLink;
    public final MyJet2OffersFragment offersFragment;

    public PrivacyPolicyClickAction(HapticFeedback haptics,
                                    AnnotatedString.Range privacyPolicyLink,
                                    MyJet2OffersFragment offersFragment) {
        this.haptics = haptics;
        this.privacyPolicyLink = privacyPolicyLink;
        this.offersFragment = offersFragment;
    }

    @Override
    public final Object invoke() {
        // Haptic feedback is performed before the navigation event is posted and before analytics
        // are sent.
        int textHandleMove = HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI();
        haptics.performHapticFeedback_CdsT49E(textHandleMove);
        // The link range's item is cast to String, so the annotation must carry a String item or
        // this throws ClassCastException.
        EventBus.getDefault().post(new SharedEvents.MyJet2WebModel(
                (String) privacyPolicyLink.getItem(), "Privacy policy"));
        MyJet2OffersFragment.sendOffersPageViewEvent(offersFragment, "Click", "privacy_policy",
                "full_details_modal", "privacy_policy", "myjet2_offers", "null", 0, null, null, null, 960);
        // Always returns TRUE once every step has run.
        return Boolean.TRUE;
    }
}
