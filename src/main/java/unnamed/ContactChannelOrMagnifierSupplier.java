/*
 * Lazily produces one of two values chosen by kind. With 0 it returns a log message built from a
 * channel id and a RequestResult; with any other kind it returns the boxed center of the text
 * selection magnifier, computed from a SelectionManager and the size held in a MutableState.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class ContactChannelOrMagnifierSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContactChannelOrMagnifierSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0 -> {
                // Concatenation calls toString on the RequestResult; a null result prints as null.
                result = "Identifying contact for channel " + (String) this.first + " result: " + (RequestResult) this.second;
            }
            default -> {
                // The MutableState is read on each invoke, so the current size is used rather than
                // the size at construction; unbox_impl and box_impl convert between Compose inline
                // value classes and objects.
                result = Offset.box_impl(SelectionManagerKt.calculateSelectionMagnifierCenterAndroid_O0kMr_c((SelectionManager) this.first, ((IntSize) ((MutableState) this.second).getValue()).unbox_impl()));
            }
        }

        return result;
    }
}
