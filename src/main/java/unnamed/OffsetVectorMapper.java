/*
 * A one-argument function whose mapping depends on kind. Kind 0 ignores its Integer input and
 * returns -1, and any other kind turns a packed Offset into an AnimationVector2D.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class OffsetVectorMapper implements Function1 {
    public final int kind;

    public OffsetVectorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) value).getClass();
                    LazyGridMeasureResult measureResult = LazyGridStateKt.a;
                    // The cast and getClass make a null or non-Integer input throw; otherwise the
                    // result is always -1.
                    return -1;
                }
            default:
                {
                    // The Offset packs the bits of x in the high 32 bits and the bits of y in the
                    // low 32 bits. The mask clears the sign bit of each half before the
                    // comparison. A specified Offset(1.5, -2) becomes AnimationVector2D(1.5, -2).
                    Offset offset = (Offset) value;
                    AnimationVector2D fallbackVector = SelectionMagnifierKt.a;
                    // A specified offset becomes a vector of its x and y; the unspecified one maps to the fallback
                    return (offset.unbox_impl() & 0x7fffffff7fffffffL) != 9205357640488583168L
                            ? new AnimationVector2D(Float.intBitsToFloat((int) (offset.unbox_impl() >> 32)),
                            Float.intBitsToFloat((int) (offset.unbox_impl() & 0xffffffffL))) : SelectionMagnifierKt.a;
                }
        }
    }
}
