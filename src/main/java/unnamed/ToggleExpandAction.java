/*
 * Click handler that flips a message's expanded state and reports it: it inverts expandedState,
 * then sends expand_click if now expanded or collapse_click otherwise, together with the message
 * title.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.liveFlightUpdates.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleExpandAction implements Function0 {
    public final Function2 trackEvent;
    public final Message message;
    public final MutableState expandedState;

    public ToggleExpandAction(Function2 trackEvent, Message message, MutableState expandedState) {
        this.trackEvent = trackEvent;
        this.message = message;
        this.expandedState = expandedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.expandedState.setValue(Boolean.valueOf(!((Boolean) this.expandedState.getValue()).booleanValue()));
        // Read after the write, so the event names the new state; going from false to true sends
        // expand_click.
        String str = ((Boolean) this.expandedState.getValue()).booleanValue() ? "expand_click" : "collapse_click";
        String title = this.message.getTitle();
        // A missing title is sent as an empty string, so trackEvent never receives null.
        if (title == null) {
            title = "";
        }
        this.trackEvent.invoke(str, title);
        return Unit.INSTANCE;
    }
}
