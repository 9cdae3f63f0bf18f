/*
 * Two-argument function whose kind picks the behaviour. Kind 0 pairs its two arguments into a new
 * ConcurrentWeakMap.b, and any other kind turns a TextUnit into a saveable form within a
 * SaverScope.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class TextUnitSaver implements Function2 {
    public final int kind;

    public TextUnitSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    AtomicIntegerFieldUpdater updater = ConcurrentWeakMap.b;
                    return new ConcurrentWeakMap.b<>(obj, obj2);
                }
            default:
                {
                    SaverScope saverScope = (SaverScope) obj;
                    TextUnit unit = (TextUnit) obj2;
                    Saver<AnnotatedString, Object> saver = SaversKt.a_6;
                    long unspecified_XSAIIZE = TextUnit.Companion.getUnspecified_XSAIIZE();
                    // An unspecified unit is saved as Boolean.FALSE instead of a list.
                    if (unit == null ? false : TextUnit.equals_impl0(unit.unbox_impl(), unspecified_XSAIIZE)) {
                        return Boolean.FALSE;
                    }
                    // Any other unit becomes a two-element list holding the saved Float value
                    // first and the saved boxed TextUnitType second; for example, a 16 sp unit
                    // gives the saved forms of 16.0f and the Sp type, in that order.
                    return CollectionsKt__CollectionsKt.arrayListOf(new Object[]{SaversKt.save(Float.valueOf(TextUnit.getValue_impl(unit.unbox_impl()))), SaversKt.save(TextUnitType.box_impl(TextUnit.getType_UIouoOA(unit.unbox_impl())))});
                }
        }
    }
}
