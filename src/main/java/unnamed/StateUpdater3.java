/*
 * Two-argument callback that writes a visibility flag and a section index into Compose state
 * holders, so anything reading either one sees the new value. The visibility is written before the
 * index.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater3 implements Function2 {
    public final MutableIntState $currentSectionIndex;
    public final MutableState<Boolean> $desiredSubsectionVisibility;

    public StateUpdater3(MutableState desiredSubsectionVisibility, MutableIntState currentSectionIndex) {
        this.$desiredSubsectionVisibility = desiredSubsectionVisibility;
        this.$currentSectionIndex = currentSectionIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Boolean visible = (Boolean) obj;
        // A null visibility or a null index fails at unboxing, before either state is written.
        visible.booleanValue();
        int sectionIndex = (Integer) obj2;
        this.$desiredSubsectionVisibility.setValue(visible);
        this.$currentSectionIndex.setIntValue(sectionIndex);
        return Unit.INSTANCE;
    }
}
