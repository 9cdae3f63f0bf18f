/*
 * Runs one of six actions chosen by kind, casting target to the type each case needs. The actions
 * are: read a max scroll offset, build a flip animator for a message list item, navigate up from
 * the account screen, forward a back press from the payment screen, check whether a list is
 * scrolling, or hash a serial descriptor. Kind 5 and every kind outside 0 to 4 go to the last
 * case.
 */
package unnamed;

import android.animation.Animator;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment;
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment;
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class TaggedAction implements Function0 {
    public final int kind;
    public final Object target;

    public TaggedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Reads through the scrollState field of the LazyScrollState target.
                return ((LazyScrollState) target).scrollState.getMaxScrollOffset();
            case 1:
                MessageListItemAnimator messageListItemAnimator = (MessageListItemAnimator) target;
                // Loads the flip_left_out animator and targets it at the animator's field c. It is
                // returned unstarted.
                Animator animator = messageListItemAnimator.a(com.urbanairship.messagecenter.R.animator.flip_left_out);
                animator.setTarget(messageListItemAnimator.c);
                return animator;
            case 2:
                NavController findNavController = FragmentKt.findNavController((MyJet2AccountFragment) target);
                // The boolean from navigateUp is dropped; Unit is returned either way.
                findNavController.navigateUp();
                return Unit.INSTANCE;
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this case must run only while it is.
            case 3:
                ((PaymentFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 4:
                return ((LazyListState) target).isScrollInProgress();
            default:
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) target;
                // The hash covers the descriptor together with its type parameter descriptors.
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl(serialDescriptorImpl, serialDescriptorImpl.typeParametersDescriptors));
        }
    }
}
