/*
 * Wraps one of two one-argument actions, chosen by an int kind, and stores both operands in the
 * fields first and second. The types of first and second depend on kind, so the constructor
 * arguments must match the kind that will be invoked.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.Recomposer;

import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeOrCameraAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * For kind 0, pass a ControlledComposition and a possibly-null MutableScatterSet; for any
     * other kind, pass a WeightYourBagFragment and a Function0.
     */
    public ComposeOrCameraAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj4 = obj;
        // Every nonzero kind takes the default branch, so only 0 selects the composition path.
        switch (this.kind) {
            case 0:
                ControlledComposition controlledComposition = (ControlledComposition) this.first;
                MutableScatterSet mutableScatterSet = (MutableScatterSet) this.second;
                Recomposer.Companion companion = Recomposer.Companion;
                // The written object is always recorded on the composition, and it is also added
                // to the set when one is present.
                controlledComposition.recordWriteOf(obj4);
                if (mutableScatterSet != null) {
                    mutableScatterSet.add(obj4);
                }
                return Unit.INSTANCE;
            default:
                WeightYourBagFragment this$0 = (WeightYourBagFragment) this.first;
                Function0 function0 = (Function0) this.second;
                // The argument must be a non-null Boolean; a null value would throw during
                // unboxing.
                boolean booleanValue = ((Boolean) obj4).booleanValue();
                WeightYourBagFragment.Companion companion2 = WeightYourBagFragment.Companion;
                // The camera request is marked whether or not permission was granted, while the
                // reset and the callback run only on true.
                this$0.getDorvoTiaViewModel().markCameraRequested();
                if (booleanValue) {
                    this$0.getDorvoTiaViewModel().resetCameraPermissions();
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
