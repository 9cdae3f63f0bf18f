/*
 * Bundles four zero-argument callbacks in one class. The kind given to the constructor picks the
 * behaviour, and each branch casts the captured object to the type it needs, so the two
 * constructor arguments must match. Kind 0 writes a departure airport into two channel attributes.
 * Kind 1 flips a boolean state, kind 2 returns a field of a message view, and every other kind
 * returns the longest duration across a preview animation clock's animations.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.messagecenter.ui.view.MessageView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {

    public final int kind;
    public final Object captured;

    public ActionFunction(Object object, int kind) {
        this.kind = kind;
        this.captured = object;
    }

    @Override
    public Object invoke() {
        String value = null;
        Long maxIteration = null;

        switch (this.kind) {
            case 0:
                String airport = (String) this.captured;
                AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
                AttributeEditor editAttributes = Airship.getChannel().editAttributes();
                // Null and empty airports are both stored as "NA", so the attribute is never left
                // blank; for example "" gives "NA" while "ABC" is stored unchanged.
                AttributeEditor attribute = editAttributes.setAttribute("Outbound_departure_airport", (airport == null || airport.length() == 0) ? "NA" : airport);
                // These steps repeat the ternary's rule, so the second attribute receives the same
                // value as the first.
                if (airport != null && airport.length() != 0) {
                    value = airport;
                }
                if (value == null) {
                    value = "NA";
                }
                // Both attributes are set on one editor and committed together by this single
                // apply call.
                attribute.setAttribute("app_holidays_Outbound_departure_airport", value).apply();
                return Unit.INSTANCE;

            case 1:
                MutableState mutableState = (MutableState) this.captured;
                // The current value is unboxed before it is negated, so a null state throws here
                // instead of being toggled.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;

            case 2:
                return ((MessageView) this.captured).c;

            default:
                PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) this.captured;
                Iterator clockIterator = previewAnimationClock.d().iterator();
                Long maxDuration = null;
                // Finds the largest maximum duration among the finite clocks; it stays null when
                // there are none.
                if (clockIterator.hasNext()) {
                    maxDuration = ((ComposeAnimationClock) clockIterator.next()).getMaxDuration();
                    while (clockIterator.hasNext()) {
                        Long duration = ((ComposeAnimationClock) clockIterator.next()).getMaxDuration();
                        if (maxDuration.compareTo(duration) < 0) {
                            maxDuration = duration;
                        }
                    }
                }
                long infiniteMax = 0;
                // No finite clocks count as 0, so with no clocks at all the result is 0.
                long finiteMax = maxDuration != null ? maxDuration.longValue() : 0L;
                Iterator infiniteIterator = ((Iterable) previewAnimationClock.e.values()).iterator();
                // Does the same for the per-iteration durations of the infinite transition clocks.
                if (infiniteIterator.hasNext()) {
                    maxIteration = ((InfiniteTransitionClock) infiniteIterator.next()).getMaxDurationPerIteration();
                    while (infiniteIterator.hasNext()) {
                        Long iterationDuration = ((InfiniteTransitionClock) infiniteIterator.next()).getMaxDurationPerIteration();
                        if (maxIteration.compareTo(iterationDuration) < 0) {
                            maxIteration = iterationDuration;
                        }
                    }
                }
                if (maxIteration != null) {
                    infiniteMax = maxIteration.longValue();
                }
                // Example: finite clocks of 300 and 500 with infinite iterations of 800 give 800.
                return Long.valueOf(Math.max(finiteMax, infiniteMax));
        }
    }
}
