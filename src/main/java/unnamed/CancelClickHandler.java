/*
 * Handles a cancel click on a translation page built on Compose state. It first reports the click,
 * then sets the visible state to false. When neither a URI nor the flag is set, it switches the
 * chip to Chip.TEXT and raises the text flag. Finally it clears the flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.ui_homescreen.ui.compose_screens.Chip;
import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelClickHandler implements Function0 {
    public final Function1 onEvent;
    public final MutableState visibleState;
    public final MutableState uriState;
    public final MutableState flagState;
    public final MutableState chipState;
    public final MutableState textFlagState;

    public CancelClickHandler(Function1 onEvent, MutableState visibleState, MutableState uriState, MutableState flagState, MutableState chipState, MutableState textFlagState) {
        this.onEvent = onEvent;
        this.visibleState = visibleState;
        this.uriState = uriState;
        this.flagState = flagState;
        this.chipState = chipState;
        this.textFlagState = textFlagState;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke("tag_cancel_click");
        this.visibleState.setValue(Boolean.FALSE);
        // flagState is read here before it is cleared below; clearing it first would make this
        // branch run whenever uriState is null. flagState must hold a non-null Boolean, or
        // unboxing fails.
        if (this.uriState.getValue() == null && !((Boolean) this.flagState.getValue()).booleanValue()) {
            this.chipState.setValue(Chip.TEXT);
            LanguagTranslationPageUIKt.updateFlagState(this.textFlagState, true);
        }
        // The flag is cleared on every cancel, whether or not the branch above ran.
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
