/*
 * Callback that sets the captured MutableState to false; kind 0 and every other kind do the same,
 * with the default branch also reading the WeightYourBagFragment companion first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final MutableState $visible$delegate;

    public ResetFlagAction(MutableState state, int kind) {
        this.kind = kind;
        this.$visible$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                this.$visible$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            default -> {
                // Reading the companion triggers WeightYourBagFragment class initialization if it
                // has not run; the value itself is not used.
                WeightYourBagFragment.Companion companion = WeightYourBagFragment.Companion;
                this.$visible$delegate.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
