/*
 * Compose restart lambda that redraws the inspirational-search bottom sheet. It keeps every
 * argument of one BottomSheetUI call, and each time Compose invokes it with a Composer, it replays
 * that call with the same pager state, content and footer lambdas, view model, sheet state, query
 * and hint. The stored changed-flags value is adjusted on every replay rather than passed on
 * unchanged, so each restarted call gets the same derived flags.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.InspirationalSearch;
import com.callarix.ui_smart_search.ui.compose.InspirationalSearchFooterKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent2 implements Function2 {
    public final PagerState pagerState;
    public final Function2 content;
    public final InspirationalSearch inspirationalSearch;
    public final Function2 footer;
    public final InspirationalSearchViewModel viewModel;
    public final SheetState sheetState;
    public final String query;
    public final String hint;
    /**
     * Changed-flags bitmask from the first call; it is never updated, so each replay starts from
     * this same value.
     */
    public final int changedFlags;

    public BottomSheetContent2(PagerState pagerState, Function2 content, InspirationalSearch inspirationalSearch, Function2 footer, InspirationalSearchViewModel inspirationalSearchViewModel, SheetState sheetState, String query, String hint, int changedFlags) {
        this.pagerState = pagerState;
        this.content = content;
        this.inspirationalSearch = inspirationalSearch;
        this.footer = footer;
        this.viewModel = inspirationalSearchViewModel;
        this.sheetState = sheetState;
        this.query = query;
        this.hint = hint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags runs, for example stored flags 6 become 7, and
        // the result is passed as the call's flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InspirationalSearchFooterKt.BottomSheetUI(this.pagerState, this.content, this.inspirationalSearch, this.footer, this.viewModel, this.sheetState, this.query, this.hint, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
