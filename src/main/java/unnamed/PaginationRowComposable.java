/*
 * Replays one call to the fragment's AddPaginationRow with a stored page number and page-change
 * callback, so Compose can recompose just that row. invoke ignores its change argument and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaginationRowComposable implements Function2 {
   public final MyJet2BookingsFragment fragment;
   public final int page;
   /**
    * The callback is passed through unchanged on each replay, so whatever the row reports on a
    * page change reaches the same function every time.
    */
   public final Function1 onPageChange;
   public final int changed;

   public PaginationRowComposable(MyJet2BookingsFragment fragment, int page, Function1 onPageChange, int changed) {
      this.fragment = fragment;
      this.page = page;
      this.onPageChange = onPageChange;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
      // ORing in bit 0 forces the replay to run instead of skipping, and updateChangedFlags
      // adjusts the remaining stored bits for this new invocation.
      this.fragment.AddPaginationRow(this.page, this.onPageChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
