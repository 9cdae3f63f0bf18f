/*
 * Function2 whose behaviour depends on dispatchingValue. With 0, it saves an Offset: an
 * unspecified offset becomes Boolean.FALSE, and any other offset becomes a two-element list
 * holding x and y, each passed through SaversKt.save. With any other value, it returns the bottom
 * inset of a WindowInsets, in pixels, for the given Density.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.Density;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class OffsetSaverOrInsetsBottom implements Function2 {
    public final int dispatchingValue;

    public OffsetSaverOrInsetsBottom(int dispatchingValue) {
        this.dispatchingValue = dispatchingValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the saver; 1, -1 or any other value falls through to the insets branch.
        switch (dispatchingValue) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                Offset offset = (Offset) obj2;
                Saver<AnnotatedString, Object> saver = SaversKt.a_6;
                long unspecified = Offset.Companion.getUnspecified_F1C5BW0();
                if (offset != null && Offset.equals_impl0(offset.unbox_impl(), unspecified)) {
                    return Boolean.FALSE;
                }
                // Example: x = 1.0f and y = 2.0f pack to 0x3F80000040000000. The high half,
                // 0x3F800000, decodes to 1.0 and the low half, 0x40000000, decodes to 2.0.
                long packedValue = offset.unbox_impl();
                // x lives in the high and y in the low 32 bits
                return CollectionsKt__CollectionsKt.arrayListOf(new Float[]{
                        (Float) SaversKt.save(Float.valueOf(Float.intBitsToFloat((int) (packedValue >> 32)))),
                        (Float) SaversKt.save(Float.valueOf(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))))});
            default:
                // The casts require a WindowInsets first and a Density second; any other type
                // throws ClassCastException.
                return Integer.valueOf(((WindowInsets) obj).getBottom((Density) obj2));
        }
    }
}
