/*
 * Save function for a Compose BaselineShift: given the SaverScope and the shift, it returns the
 * shift's unboxed value so the saving machinery can store it.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.BaselineShift;

import kotlin.jvm.functions.Function2;

public final class BaselineShiftSaver implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        BaselineShift shift = (BaselineShift) obj2;
        Saver<AnnotatedString, Object> saver = SaversKt.a_6;
        // The inline value class's primitive comes back boxed as an Object, and that is the value
        // that gets stored.
        return shift.unbox_impl();
    }
}
