/*
 * Captures a label, a hint and a time-changed callback, and renders TimePickerKt.TimePicker with
 * them whenever invoke is called with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.TimePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final String label;
    public final String hint;
    public final Function2 onTimeChanged;
    public final int changed;

    public TimePickerContent(String label, String hint, Function2 onTimeChanged, int changed) {
        this.label = label;
        this.hint = hint;
        // The callback is stored and forwarded, never invoked in this class.
        this.onTimeChanged = onTimeChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        // The Integer argument is unboxed and ignored; only the saved mask, with bit 0 set, shapes
        // the flags passed on.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Update the change flags as needed
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Call the TimePicker composable function with the updated parameters
        TimePickerKt.TimePicker(this.label, this.hint, this.onTimeChanged, $composer, $dirty);

        return Unit.INSTANCE;
    }
}
