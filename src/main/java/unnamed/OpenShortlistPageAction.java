/*
 * A click-style action that sends an OpenShortlistPage event to the captured event handler. The
 * event carries the shortlist title from the captured UI state.
 */
package unnamed;

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;
import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenShortlistPageAction implements Function0 {
    public final Function1 onEvent;
    public final ShortlistedHotelsUiState uiState;

    public OpenShortlistPageAction(Function1 onEvent, ShortlistedHotelsUiState uiState) {
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // The title is read when the action runs, not when it is built, so the event carries
        // whatever getShortlistListTitle returns at invoke time.
        HomeEvent.OpenShortlistPage page = new HomeEvent.OpenShortlistPage(this.uiState.getShortlistListTitle());
        this.onEvent.invoke(page);
        return Unit.INSTANCE;
    }
}
