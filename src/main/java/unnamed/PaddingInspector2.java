/*
 * Fills Compose inspector info for a padding modifier: it names the entry padding and sets its
 * value to the captured end padding, boxed as a Dp so tools see a typed dimension.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspector2 implements Function1 {
    public final float $end;

    public PaddingInspector2(float end) {
        this.$end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        inspectorInfo.setName("padding");
        inspectorInfo.setValue(Dp.box_impl(this.$end));
        return Unit.INSTANCE;
    }
}
