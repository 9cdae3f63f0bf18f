/*
 * Saver function that stores a TextRange as a two-element list of its start and end offsets, each
 * passed through SaversKt.save; for example, a range from 2 to 5 is saved as [2, 5].
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TextRangeSaver implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        // TextRange packs start and end into a single long, which the getStart_impl and
        // getEnd_impl accessors below unpack.
        long packedRange = ((TextRange) obj2).unbox_impl();
        Saver<AnnotatedString, Object> saver = SaversKt.a_6;
        return CollectionsKt__CollectionsKt.arrayListOf(new Integer[]{(Integer) SaversKt.save(Integer.valueOf(TextRange.getStart_impl(packedRange))), (Integer) SaversKt.save(Integer.valueOf(TextRange.getEnd_impl(packedRange)))});
    }
}
