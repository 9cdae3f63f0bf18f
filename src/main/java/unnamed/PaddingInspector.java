/*
 * Compose inspector callback describing a padding modifier: it names the entry "padding" and
 * records start, top, end and bottom as Dp values, in that order.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspector implements Function1 {
  public final float start;
  public final float top;
  public final float end;
  public final float bottom;

  public PaddingInspector(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
  }

  @Override
  public final Object invoke(Object value) {
      InspectorInfo inspectorInfo = (InspectorInfo) value;
      inspectorInfo.setName("padding");
      ValueElementSequence properties = inspectorInfo.getProperties();
      // Each addDpProperty call returns the sequence that the next step writes to; bottom, the
      // last value, is set directly as a boxed Dp.
      properties = AfterAllMethodInvoker.addDpProperty(start, properties, "start", inspectorInfo);
      properties = AfterAllMethodInvoker.addDpProperty(top, properties, "top", inspectorInfo);
      properties = AfterAllMethodInvoker.addDpProperty(end, properties, "end", inspectorInfo);
      properties.set("bottom", Dp.box_impl(bottom));
      return Unit.INSTANCE;
  }
}
