/*
 * Function0 holding two unrelated actions chosen by type, with target and payload cast differently
 * in each branch. Type 0 opens a call-to-action URL, and any other type performs a long-press
 * haptic and then runs a callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.callarix.block_common_models.contact_us_singleapp.CtaItem;
import com.callarix.holidays.databinding.ContactUsButtonItemBinding;
import com.callarix.holidays.ui.adapter.ContactUsFlightButtonsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactActionFunction implements Function0 {

    /**
     * 0 selects the URL branch, where target must be a CtaItem and payload a
     * ContactUsButtonItemBinding. Any other value expects a HapticFeedback and a Function0, and a
     * mismatch fails with ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ContactActionFunction(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CtaItem ctaItem = (CtaItem) this.target;
                ContactUsButtonItemBinding binding = (ContactUsButtonItemBinding) this.payload;
                int i = ContactUsFlightButtonsAdapter.ViewHolder.$stable;
                String url = ctaItem.getUrl();
                // A null URL makes the branch do nothing. Otherwise an ACTION_VIEW intent for the
                // parsed URI is started from the context of the binding's nested root view.
                if (url != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    View rootView = binding.viewWhatsapp.getRoot();
                    rootView.getContext().startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                HapticFeedback localHapticFeedback = (HapticFeedback) this.target;
                Function0 onLongClick = (Function0) this.payload;
                localHapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getLongPress_5zf0vsI());
                onLongClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
