/*
 * Click handler that sends the onClick callback a HeroImageSearchFlightClick event carrying the
 * stored title and the second button's URL, then returns Unit.
 */
package unnamed;

import com.callarix.ui_homescreen.ui.fragment.homev2.HeroImageUiState;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeroSearchFlightClickAction implements Function0 {
    public final Function1 onClick;
    public final String title;
    public final HeroImageUiState uiState;

    public HeroSearchFlightClickAction(Function1 onClick, String title, HeroImageUiState heroImageUiState) {
        this.onClick = onClick;
        this.title = title;
        this.uiState = heroImageUiState;
    }

    @Override
    public final Object invoke() {
        // The URL is read from the ui state on each invocation rather than in the constructor.
        String buttonTwoUrl = this.uiState.getHeroImageData().getButtonTwoUrl();
        this.onClick.invoke(new HomeEvent.HeroImageSearchFlightClick(this.title, buttonTwoUrl));
        return Unit.INSTANCE;
    }
}
