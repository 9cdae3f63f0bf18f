/*
 * Saver function for SelectionRegistrarImpl: it ignores the SaverScope and saves the value
 * returned by get() on the registrar's field d.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SelectionRegistrarSaver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        return ((SelectionRegistrarImpl) obj2).d.get();
    }
}
