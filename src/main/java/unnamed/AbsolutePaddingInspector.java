/*
 * Fills Compose inspector metadata for an absolute padding modifier: when invoked with an
 * InspectorInfo it sets the name "absolutePadding" and records the four captured Dp edges under
 * "left", "top", "right" and "bottom", in that order. Each addDpProperty call returns the property
 * sequence that the next call appends to.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AbsolutePaddingInspector implements Function1 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public AbsolutePaddingInspector(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InspectorInfo info = (InspectorInfo) obj;
        info.setName("absolutePadding");
        ValueElementSequence properties = info.getProperties();
        ValueElementSequence withLeft = AfterAllMethodInvoker.addDpProperty(this.left, properties, "left", info);
        ValueElementSequence withTop = AfterAllMethodInvoker.addDpProperty(this.top, withLeft, "top", info);
        // The last edge is boxed into a Dp and set directly on the sequence returned for "right".
        AfterAllMethodInvoker.addDpProperty(this.right, withTop, "right", info).set("bottom", Dp.box_impl(this.bottom));
        return Unit.INSTANCE;
    }
}
