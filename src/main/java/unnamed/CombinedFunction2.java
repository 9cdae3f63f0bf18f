/*
 * Kotlin Function2 that branches on the kind fixed at construction on every call and casts its two
 * arguments to the types that branch expects, so mismatched arguments throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;

import com.urbanairship.audience.CompoundAudienceSelector;

import kotlin.jvm.functions.Function2;

public final class CombinedFunction2 implements Function2
{
    // 0: logical OR of two booleans, otherwise: saves a FontWeight as its weight value
    public final int kind;

    public CombinedFunction2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch(kind) {
            default:
                final SaverScope scope = (SaverScope) first;
                final FontWeight weight = (FontWeight) second;
                final Saver<AnnotatedString, Object> annotatedStringSaver = SaversKt.a_6;
                // The weight's Int is returned boxed; a FontWeight of 700 saves as 700.
                return weight.getWeight();

            case 0:
                final boolean left = (Boolean) first;
                final boolean right = (Boolean) second;
                final CompoundAudienceSelector.Companion companion = CompoundAudienceSelector.Companion_2;
                // Both Booleans are unboxed before the OR, so a null argument throws
                // NullPointerException; (false, true) gives true.
                return left || right;
        }
    }
}
