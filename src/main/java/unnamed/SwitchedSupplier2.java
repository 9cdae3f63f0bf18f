/*
 * Function0 whose behavior depends on the type given at construction. Type 0 clears Airship
 * attributes and booking reference tags for a LinkedHashSet target and returns Unit. Every other
 * type reads an IntRect target and returns its top-left corner. The target must match the branch,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.callarix.airship.utils.AirshipTagManager;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier2 implements Function0 {
    public final int type;
    public final Object target;

    public SwitchedSupplier2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                LinkedHashSet bookingRefs = (LinkedHashSet) this.target;
                AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
                // Removes the general attributes first, then the essential ones, and only then
                // drops the tag group for the given booking references.
                airshipAttributeManager.removeAttribute();
                airshipAttributeManager.removeEssentialAttributes();
                AirshipTagManager.INSTANCE.removeBookingRefTagGroup(bookingRefs);
                return unit;
            // Any nonzero type lands here. For example, a rect with left 10 and top 20 yields
            // IntOffset(10, 20).
            default:
                // Returns the rect's top-left corner as a packed IntOffset (Java can't name its box-impl).
                IntRect rect = (IntRect) this.target;
                return IntOffsetKt.IntOffset(rect.getLeft(), rect.getTop());
        }
    }
}
