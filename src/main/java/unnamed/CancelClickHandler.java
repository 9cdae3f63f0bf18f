package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.ui_homescreen.ui.compose_screens.Chip;
import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Closes the dialog on cancel and restores the text chip when nothing else has been selected.
 */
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
        Function1 function1 = this.onEvent;
        MutableState mutableState = this.visibleState;
        MutableState mutableState2 = this.uriState;
        MutableState mutableState3 = this.flagState;
        MutableState mutableState4 = this.chipState;
        MutableState mutableState5 = this.textFlagState;
        // The cancel event is reported before any state changes.
        function1.invoke("tag_cancel_click");
        mutableState.setValue(Boolean.FALSE);
        if (mutableState2.getValue() == null && !((Boolean) mutableState3.getValue()).booleanValue()) {
            mutableState4.setValue(Chip.TEXT);
            LanguagTranslationPageUIKt.updateFlagState(mutableState5, true);
        }
        // Cleared on every cancel, whether or not the chip was reset.
        mutableState3.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
