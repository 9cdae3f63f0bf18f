/*
 * Compose content lambda that draws two hero buttons from the UI state's texts. The first is a
 * primary button with a search-holidays icon, the second a secondary button with a search-flight
 * icon. Both are disabled together by one flag. Each button's click lambda is remembered and
 * rebuilt only when the click callback, that button's text or the UI state changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.custom_elements.components.button.ButtonType;
import com.callarix.ui_homescreen.ui.fragment.homev2.HeroImageUiState;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeHeroImageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroButtonsContent implements Function2 {
    public final HeroImageUiState $uiState;
    public final boolean $disabled;
    public final Function1 $onButtonClick;

    public HeroButtonsContent(HeroImageUiState uiState, boolean disabled, Function1 onButtonClick) {
        this.$uiState = uiState;
        this.$disabled = disabled;
        this.$onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        // With changed = 2 the first argument is false and the body may be skipped if the composer
        // allows it; with 0 or 3 the body runs.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1580805324, $changed, -1, "com.callarix.ui_homescreen.ui.fragment.homev2.HeroButtons.<anonymous> (HomeHeroImageCard.kt:183)");
            }

            // Hero button 1 logic
            String buttonText = this.$uiState.getHeroImageData().getButtonOneText();
            // One enabled value is shared by both buttons.
            boolean enabled = !this.$disabled;
            // The non-short-circuit OR makes every changed call run, so the composer sees the same
            // sequence of checks on each composition.
            boolean invalid = $composer.changed(this.$onButtonClick) | $composer.changed(buttonText) | $composer.changed(this.$uiState);
            Object remembered = $composer.rememberedValue();
            // Empty means nothing has been remembered at this slot yet, as on first composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChatSendAction(this.$onButtonClick, buttonText, 1, this.$uiState);
                $composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0) remembered;
            // Each button reads its own remembered slot in turn, so the two remember blocks must
            // stay in this order.
            HomeHeroImageCardKt.HeroButton(buttonText, com.callarix.ui_homescreen.R.drawable.ic_search_holidays, ButtonType.Primary, enabled, onClick, $composer, 384, 0);

            // Hero button 2 logic
            buttonText = this.$uiState.getHeroImageData().getButtonTwoText();
            // The same three inputs decide whether the second button's lambda is rebuilt, now with
            // the second text.
            invalid = $composer.changed(this.$onButtonClick) | $composer.changed(buttonText) | $composer.changed(this.$uiState);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new HeroSearchFlightClickAction(this.$onButtonClick, buttonText, this.$uiState);
                $composer.updateRememberedValue(remembered);
            }

            onClick = (Function0) remembered;
            HomeHeroImageCardKt.HeroButton(buttonText, com.callarix.ui_homescreen.R.drawable.ic_seach_flight, ButtonType.Secondary, enabled, onClick, $composer, 384, 0);

            // Ends the trace section opened above, when tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }
}
