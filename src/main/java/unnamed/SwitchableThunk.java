/*
 * Zero-argument action whose kind, fixed at construction, picks one of four unrelated jobs on an
 * untyped target. Kind 0 builds a message-list helper, kind 1 handles a header tap on the account
 * screen, kind 2 runs a wrapped Function0, and any other kind returns an animation spec's start
 * delay in milliseconds. The target must match the type each branch casts to, or the call throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.RepeatableSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.StartOffset;
import androidx.compose.animation.core.StartOffsetType;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment;
import com.urbanairship.messagecenter.ui.view.MessageListView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class SwitchableThunk implements Function0 {
    public final int kind;
    /**
     * Must be a MessageListView, the account fragment, a Function0 or an AnimationSpec for kinds
     * 0, 1, 2 and any other kind respectively.
     */
    public final Object target;

    public SwitchableThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MessageListView.c;
                return new MessageListView.a_2((MessageListView) this.target);
            case 1:
                MyJet2AccountFragment myJet2AccountFragment = (MyJet2AccountFragment) this.target;
                FirebaseAnalyticsHelper firebaseAnalyticsHelper = myJet2AccountFragment.getFirebaseAnalyticsHelper();
                String lastPageName = SharedPrefUtils.INSTANCE.getPref("last_page_name", "myjet2hub");
                // The referral is read from preferences and falls back to the fragment's
                // pageReferral only when the stored value is null.
                firebaseAnalyticsHelper.sendMyJet2HubHeaderInteractionEvent("myjet2hub", "click", "hub_header", "myjet2hub_interaction", lastPageName == null ? myJet2AccountFragment.pageReferral : lastPageName);
                // This stored value picks the destination: empty opens the native details screen,
                // and anything else is opened as a web page.
                String pref = SharedPrefUtils.INSTANCE.getPref("is_personal_details_clicked_native_or_url", "");
                if (pref == null) {
                    // Null is folded into empty so that both take the native path.
                    pref = "";
                }
                if (pref.length() == 0) {
                    // Posted sticky, so a subscriber that registers after the post still receives
                    // it.
                    EventBus.getDefault().postSticky(new SharedEvents.OpenMyJet2PersonalDetailsNative("myjet2hub"));
                } else {
                    MyJet2AccountFragment.openWebPage(pref, "myjet2hub");
                }
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                List list = Utils_androidKt.a;
                // Zero is the result for any spec type not matched below.
                Number numberValueOf = 0L;
                AnimationSpec animationSpec = (AnimationSpec) this.target;
                if (animationSpec instanceof TweenSpec) {
                    numberValueOf = Long.valueOf(((TweenSpec) animationSpec).getDelay());
                } else if (animationSpec instanceof SnapSpec) {
                    numberValueOf = Long.valueOf(((SnapSpec) animationSpec).getDelay());
                } else if (animationSpec instanceof KeyframesSpec) {
                    numberValueOf = Integer.valueOf(((KeyframesSpec) animationSpec).getConfig().getDelayMillis());
                } else if (animationSpec instanceof RepeatableSpec) {
                    RepeatableSpec repeatableSpec = (RepeatableSpec) animationSpec;
                    // Repeating specs report their start offset only when its type is Delay; any
                    // other offset type leaves the result at 0.
                    if (StartOffsetType.equals_impl0(StartOffset.getOffsetType_Eo1U57Q(repeatableSpec.getInitialStartOffset_Rmkjzm4()), StartOffsetType.Companion.getDelay_Eo1U57Q())) {
                        numberValueOf = Integer.valueOf(StartOffset.getOffsetMillis_impl(repeatableSpec.getInitialStartOffset_Rmkjzm4()));
                    }
                } else if (animationSpec instanceof InfiniteRepeatableSpec) {
                    InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) animationSpec;
                    if (StartOffsetType.equals_impl0(StartOffset.getOffsetType_Eo1U57Q(infiniteRepeatableSpec.getInitialStartOffset_Rmkjzm4()), StartOffsetType.Companion.getDelay_Eo1U57Q())) {
                        numberValueOf = Integer.valueOf(StartOffset.getOffsetMillis_impl(infiniteRepeatableSpec.getInitialStartOffset_Rmkjzm4()));
                    }
                } else if (animationSpec instanceof VectorizedDurationBasedAnimationSpec) {
                    numberValueOf = Long.valueOf(((VectorizedDurationBasedAnimationSpec) animationSpec).getDelayMillis());
                }
                // Some branches box an Integer, so the value is widened to Long; a KeyframesSpec
                // with delayMillis 150 returns 150L.
                return Long.valueOf(numberValueOf.longValue());
        }
    }
}
