/*
 * Zero-argument function whose result depends on type: 0, 1 and 2 return Unit, and any other
 * value, negatives included, returns IntOffset zero boxed as an object.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import com.callarix.holidays.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectorFunction implements Function0 {
    public final int type;

    
    public SelectorFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                MainActivity.Companion companion = MainActivity.Companion;
                return Unit.INSTANCE;
            default:
                // The offset is boxed because invoke returns Object.
                return IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
        }
    }
}
