/*
 * Function2 taking a Composer and an Integer of changed flags. Each call invokes
 * RadioAndCheckBoxUI again with the filter data, states, callbacks, view model and item lists
 * captured at construction, so the same UI can be composed again from these values alone.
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

public final class RadioAndCheckBoxComposable implements Function2 {
   public final ISPFilterData filterData;
   public final Function2 onFilterChange;
   public final MutableState selectedState;
   public final MutableState expandedState;
   public final Function1 onExpand;
   public final InspirationalSearchViewModel viewModel;
   public final ArrayList options;
   public final List items;
   public final Function1 onApply;
   /**
    * Changed-flags bitmask captured from the original call. Every invocation reuses it in place of
    * the Integer passed to invoke.
    */
   public final int $changed;

   public RadioAndCheckBoxComposable(ISPFilterData $filterData, Function2 $onFilterChange, MutableState $selectedState, MutableState $expandedState, Function1 $onExpand, InspirationalSearchViewModel $viewModel, ArrayList $options, List $items, Function1 $onApply, int $changed) {
      this.filterData = $filterData;
      this.onFilterChange = $onFilterChange;
      this.selectedState = $selectedState;
      this.expandedState = $expandedState;
      this.onExpand = $onExpand;
      this.viewModel = $viewModel;
      this.options = $options;
      this.items = $items;
      this.onApply = $onApply;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 is set before updateChangedFlags adjusts the mask; for example, a captured $changed
      // of 6 becomes 7.
      ISPFilterBottomSheetUIKt.RadioAndCheckBoxUI(filterData, onFilterChange, selectedState, expandedState, onExpand, viewModel, options, items, onApply, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
