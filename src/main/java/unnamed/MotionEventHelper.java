/*
 * API 29 helper that checks a pointer's raw screen coordinates in a MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(29)
public final class MotionEventHelper {

    @NotNull
    public static final MotionEventHelper INSTANCE = new MotionEventHelper();
    @DoNotInline
    public final boolean isPointerFinite(@NotNull MotionEvent motionEvent, int i) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so both signs compare alike. Raw X
        // and raw Y must both fall below the threshold, and Y is read only if X passes.
        return ((Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040) && ((Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040);
    }
}
