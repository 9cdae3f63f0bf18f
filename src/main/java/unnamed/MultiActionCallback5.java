/*
 * Three callbacks share this class, and kind chooses between them. Kind 0 returns the bottom
 * sheet's current value, and kind 1 navigates up from the bookings access fragment. Any other kind
 * sets a boolean state to false.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.fragment.FragmentKt;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionCallback5 implements Function0 {
    public final int kind;
    /**
     * The target's runtime type must match kind, since each branch casts it without checking.
     */
    public final Object target;

    public MultiActionCallback5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ModalBottomSheetState) this.target).getCurrentValue();
            case 1:
                FragmentKt.findNavController((MyJet2BookingsRequestAccessFragment) this.target).navigateUp();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
