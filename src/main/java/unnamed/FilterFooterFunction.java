/*
 * Holds every argument needed to call ISPFilterFooterUI and, when invoked with a Composer, calls
 * it again with the same values. The Composer comes from the first invoke argument, and the value
 * of the second argument does not affect the call. Before the call, the two stored flag words are
 * passed through RecomposeScopeImplKt.updateChangedFlags, the first with its lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose.ISPFilterBottomSheetUIKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterFooterFunction implements Function2 {

    /**
     * The captured values are kept in the constructor's parameter order and passed to
     * ISPFilterFooterUI in that same order, so adding or moving one must be done in all three
     * places: fields, constructor and call.
     */
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final MutableState selectedOptionIndexState;
    public final MutableState expandedState;
    public final int index;
    public final int position;
    public final String label;
    public final Function1 onOptionChanged;
    public final ArrayList selectedFilters;
    public final Function0 onApply;
    public final InspirationalSearchViewModel viewModel;
    public final String secondaryLabel;
    /**
     * changed and changed1 are the two flag words from the original call; invoke transforms them
     * instead of passing them raw.
     */
    public final int changed;
    public final int changed1;

    public FilterFooterFunction(
            List items,
            Function1 firstCallback,
            Function1 secondCallback,
            MutableState selectedOptionIndexState,
            MutableState expandedState,
            int index,
            int position,
            String label,
            Function1 onOptionChanged,
            ArrayList selectedFilters,
            Function0 onApply,
            InspirationalSearchViewModel viewModel,
            String secondaryLabel,
            int changed,
            int changed1) {
        this.items = items;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.selectedOptionIndexState = selectedOptionIndexState;
        this.expandedState = expandedState;
        this.index = index;
        this.position = position;
        this.label = label;
        this.onOptionChanged = onOptionChanged;
        this.selectedFilters = selectedFilters;
        this.onApply = onApply;
        this.viewModel = viewModel;
        this.secondaryLabel = secondaryLabel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first word has its lowest bit set before updateChangedFlags, while changed1 is
        // passed through without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ISPFilterBottomSheetUIKt.ISPFilterFooterUI(
                this.items,
                this.firstCallback,
                this.secondCallback,
                this.selectedOptionIndexState,
                this.expandedState,
                this.index,
                this.position,
                this.label,
                this.onOptionChanged,
                this.selectedFilters,
                this.onApply,
                this.viewModel,
                this.secondaryLabel,
                composer,
                changedFlags,
                changedFlags1);
        // Returns Unit whatever the UI call does, because Function2 requires an Object result.
        return Unit.INSTANCE;
    }
}
