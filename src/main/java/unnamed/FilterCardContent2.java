/*
 * Captures every argument of one FilterCard call so that composable can be called again later with
 * the same inputs. Each invocation receives a Composer and runs FilterCard again with it. The
 * captured MutableState objects are the same instances each time, so state changes made between
 * calls are visible to the next run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.ISPFilterData;
import com.callarix.ui_smart_search.ui.compose.ISPFilterBottomSheetUIKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterCardContent2 implements Function2 {

    public final ISPFilterData filterData;
    public final Function2 content;
    public final MutableState expanded;
    public final MutableState expandedState;
    public final Function1 onExpandChange;
    public final Function1 onSelectionChange;
    public final InspirationalSearchViewModel viewModel;
    public final ArrayList selectedItems;
    public final List options;
    public final Function1 onApply;
    /**
     * The caller's changed-flag bits, as captured; invoke adjusts them before each call.
     */
    public final int changedFlags;

    public FilterCardContent2(ISPFilterData filterData, Function2 content, MutableState expanded, MutableState expandedState, Function1 onExpandChange, Function1 onSelectionChange, InspirationalSearchViewModel viewModel, ArrayList selectedItems, List options, Function1 onApply, int changedFlags) {
        this.filterData = filterData;
        this.content = content;
        this.expanded = expanded;
        this.expandedState = expandedState;
        this.onExpandChange = onExpandChange;
        this.onSelectionChange = onSelectionChange;
        this.viewModel = viewModel;
        this.selectedItems = selectedItems;
        this.options = options;
        this.onApply = onApply;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer restartableFunction = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags normalises the bits; for example, 0b0110
        // becomes 0b0111. Compose reads that bit as a forced call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments must stay in FilterCard's parameter order, with the composer and flags
        // last.
        ISPFilterBottomSheetUIKt.FilterCard(this.filterData, this.content, this.expanded, this.expandedState, this.onExpandChange, this.onSelectionChange, this.viewModel, this.selectedItems, this.options, this.onApply, restartableFunction, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
