/*
 * Restart lambda for ISPHeader. It keeps the modifier, search callback, header state, back and
 * close actions, view model and two flag words from the original call. When Compose invokes it
 * with a Composer, it replays ISPHeader with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.callarix.ui_smart_search.ui.compose.InspirationalSearchHeaderKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes InspirationalSearchHeaderKt.ISPHeader with the captured arguments.
 */
public final class InspirationalSearchHeaderContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onSearchClick;
    public final State headerState;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final InspirationalSearchViewModel viewModel;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The parameter named callback is stored as onSearchClick; the argument order matches the
     * order ISPHeader receives them.
     */
    public InspirationalSearchHeaderContent(Modifier modifier, Function1 callback, State headerState, Function0 onBackClick, Function0 onCloseClick, InspirationalSearchViewModel viewModel, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.onSearchClick = callback;
        this.headerState = headerState;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only changedFlags gets bit 0 and goes through updateChangedFlags; extraFlags is passed
        // unchanged as ISPHeader's last argument. The incoming int is unboxed but not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        InspirationalSearchHeaderKt.ISPHeader(modifier, onSearchClick, headerState, onBackClick, onCloseClick, viewModel, composer, updatedChanged, extraFlags);
        return Unit.INSTANCE;
    }
}
