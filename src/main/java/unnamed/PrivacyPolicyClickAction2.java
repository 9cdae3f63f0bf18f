package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.text.AnnotatedString;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class PrivacyPolicyClickAction2 implements Function0<Boolean> {

    public final HapticFeedback haptics;
    public final AnnotatedString.Range linkRange;
    public final MyJet2OffersFragment fragment;

    public PrivacyPolicyClickAction2(HapticFeedback hapticFeedback, AnnotatedString.Range range, MyJet2OffersFragment myJet2OffersFragment) {
        this.haptics = hapticFeedback;
        this.linkRange = range;
        this.fragment = myJet2OffersFragment;
    }

    @Override
    public final Boolean invoke() {
        int textHandleMove = HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI();
        this.haptics.performHapticFeedback_CdsT49E(textHandleMove);
        // The range item is cast to String, so a link annotation with a non-String item throws
        // ClassCastException here.
        EventBus.getDefault().post(new SharedEvents.MyJet2WebModel((String) this.linkRange.getItem(), "Privacy policy"));
        // The mask 960 sets bits 6 to 9 (64+128+256+512), so the last four arguments, 0 and three
        // nulls, are replaced by their defaults.
        MyJet2OffersFragment.sendOffersPageViewEvent$default(this.fragment, "Click", "privacy_policy", "full_details_modal", "privacy_policy", "myjet2_offers", "null", 0, null, null, null, 960);
        return Boolean.TRUE;
    }
}
