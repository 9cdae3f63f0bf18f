/*
 * Picks a value for a motion event by the tool type of its first pointer, falling back to a
 * default value.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.Arrays;
import java.util.List;

public final class ToolTypeValueSelector<T> {
    public final T defaultValue;
    public final List<T> toolTypeValues;

    @SuppressWarnings("unchecked")
    public ToolTypeValueSelector(@NonNull T defaultValue) {
        // Five slots indexed by tool type code, all null here, so valueForEvent returns the
        // default until a slot is filled.
        this.toolTypeValues = Arrays.asList((T[]) new Object[]{null, null, null, null, null});
        Preconditions.checkArgument(true);
        this.defaultValue = defaultValue;
    }

    public final T valueForEvent(@NonNull MotionEvent motionEvent) {
        // Only pointer 0 is consulted; a tool type code above 4 throws IndexOutOfBoundsException.
        T t = this.toolTypeValues.get(motionEvent.getToolType(0));
        return t != null ? t : this.defaultValue;
    }
}
