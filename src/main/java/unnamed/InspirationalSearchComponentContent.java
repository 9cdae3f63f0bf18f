/*
 * Restart lambda for the search text field. It holds the text, modifier, three callbacks, enabled
 * flag and changed flags from the original call, and when given a Composer it replays
 * SearchTextField with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_smart_search.ui.compose.InspirationalSearchcomponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes InspirationalSearchcomponentsKt.SearchTextField with the captured arguments.
 */
public final class InspirationalSearchComponentContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function1 onTextChange;
    public final Function1 onFocusChange;
    public final boolean enabled;
    public final Function1 onAction;
    public final int changedFlags;

    public InspirationalSearchComponentContent(String text, Modifier modifier, Function1 onTextChange, Function1 onFocusChange, boolean enabled, Function1 onAction, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.onTextChange = onTextChange;
        this.onFocusChange = onFocusChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // OR-ing with 1 sets bit 0 before updateChangedFlags, the Compose runtime's pattern when a
        // recompose scope re-invokes its composable; for example, captured flags 6 become 7 before
        // the update. The lambda's own int argument is unboxed and discarded.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        InspirationalSearchcomponentsKt.SearchTextField(text, modifier, onTextChange, onFocusChange, enabled, onAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
