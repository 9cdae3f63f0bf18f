/*
 * Static one-line wrappers around Trace.setCounter and RenderNode.setPivotX; setTraceCounter takes
 * the value before the counter name.
 */
package unnamed;

import android.graphics.RenderNode;
import android.os.Trace;

public final class RenderUtils {
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }
}
