/*
 * Holds the arguments of one CardTitleUI call and replays them when invoked with a Composer, as a
 * Compose restart lambda does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose.ISPFilterBottomSheetUIKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTitleUiContent implements Function2 {
    public final String title;
    public final Function1 onSelect;
    public final Function1 onClear;
    public final ArrayList items;
    public final List options;
    public final InspirationalSearchViewModel viewModel;
    /**
     * The $changed bits from the original call. Every invocation reuses them instead of the bits
     * passed to invoke.
     */
    public final int changedFlags;

    public CardTitleUiContent(String title, Function1 onSelect, Function1 onClear, ArrayList items, List options, InspirationalSearchViewModel viewModel, int changedFlags) {
        this.title = title;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.items = items;
        this.options = options;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags and normalizes them with updateChangedFlags before
        // handing them to CardTitleUI. The Integer passed to invoke is only unboxed, so a
        // non-Integer fails with ClassCastException.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ISPFilterBottomSheetUIKt.CardTitleUI(this.title, this.onSelect, this.onClear, this.items, this.options, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
