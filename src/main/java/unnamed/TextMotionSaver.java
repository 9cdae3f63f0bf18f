/*
 * Saves a TextMotion for Compose state restoration as a two-element list: the saved linearity
 * first and the saved subpixel positioning flag second.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TextMotionSaver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        Object[] values = new Object[2];
        TextMotion textMotion = (TextMotion) obj2;

        Saver<PlatformParagraphStyle, Object> saver = Savers_androidKt.a;
        // Linearity is an inline value class, so it is boxed with box_impl before saving; slot 0
        // holds it and slot 1 the flag, so reading them back depends on this order.
        values[0] = SaversKt.save(TextMotion.Linearity.box_impl(textMotion.getLinearity_4e0Vf04$ui_text()));
        values[1] = SaversKt.save(Boolean.valueOf(textMotion.getSubpixelTextPositioning$ui_text()));
        return CollectionsKt__CollectionsKt.arrayListOf(values);
    }
}
