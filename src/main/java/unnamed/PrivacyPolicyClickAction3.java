/*
 * Runs when the privacy policy link in the offers text is clicked. It plays a text-handle-move
 * haptic pulse, posts a web model event on the default EventBus with the link's target string and
 * a "Privacy policy" title, and then sends an offers page view event through the fragment.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.text.AnnotatedString;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class PrivacyPolicyClickAction3 implements Function0 {
    public final HapticFeedback $haptic;
    public final AnnotatedString.Range $stringAnnotationPolicy;
    public final MyJet2OffersFragment fragment;

    public PrivacyPolicyClickAction3(HapticFeedback hapticFeedback, AnnotatedString.Range range, MyJet2OffersFragment myJet2OffersFragment) {
        this.$haptic = hapticFeedback;
        this.$stringAnnotationPolicy = range;
        this.fragment = myJet2OffersFragment;
    }

    @Override
    public final Object invoke() {
        int textHandleMove_5zf0vsI = HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI();
        this.$haptic.performHapticFeedback_CdsT49E(textHandleMove_5zf0vsI);
        // The annotation's item is cast to String, so the range must carry a string.
        EventBus.getDefault().post(new SharedEvents.MyJet2WebModel((String) this.$stringAnnotationPolicy.getItem(), "Privacy policy"));
        // Mask 960 is 64+128+256+512, bits 6 to 9, so the last four arguments take their defaults
        // and the values passed for them are ignored.
        MyJet2OffersFragment.sendOffersPageViewEvent$default(this.fragment, "Click", "privacy_policy", "full_details_modal", "privacy_policy", "myjet2_offers", "null", 0, null, null, null, 960);
        return Boolean.TRUE;
    }
}
