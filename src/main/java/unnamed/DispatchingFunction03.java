/*
 * A zero-argument function whose behaviour is chosen by a kind code fixed at construction; each
 * code casts the single target to a different type. Kinds 0 and 4 perform a side effect (setting a
 * boolean state to false or running a wrapped function) and return Unit. The other kinds compute a
 * value from the target: a log message holding a schedule id, channel tags, a root-relative
 * position, or a serial descriptor hash.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.urbanairship.audience.CachingDeviceInfoProvider;
import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleState;
import com.urbanairship.automation.engine.PreparedSchedule;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class DispatchingFunction03 implements Function0 {
    /**
     * Selects the branch in invoke and must match the runtime type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction03(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                PreparedSchedule preparedSchedule = (PreparedSchedule) obj;
                List<AutomationScheduleState> scheduleStates = AutomationEngine.t;
                return Strings.concat("Executing schedule ", preparedSchedule.getInfo$urbanairship_automation().getScheduleId$urbanairship_automation());
            case 2:
                return ((CachingDeviceInfoProvider) obj).a.getChannelTags();
            case 3:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((MagnifierNode) obj).n.getValue();
                // If the magnifier's stored coordinates are null, the result is Offset.Unspecified
                // rather than a position; either way the Offset is boxed so it can be returned as
                // Object.
                return Offset.box_impl(layoutCoordinates != null ? LayoutCoordinatesKt.positionInRoot(layoutCoordinates) : Offset.Companion.getUnspecified_F1C5BW0());
            case 4:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here, so both 5 and -1 hash the descriptor together
            // with its type-parameter descriptors.
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) obj;
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl(pluginGeneratedSerialDescriptor, pluginGeneratedSerialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()));
        }
    }
}
