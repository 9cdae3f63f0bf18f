/*
 * Restart lambda for the VerticalScrollbar composable. It captures the modifier, the list state,
 * the offset and both flag values. When Compose re-invokes it with a Composer, it draws the
 * scrollbar again from the same inputs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.holidays.ui_myjet2_account.compose_ui.AddressBottomSheetUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalScrollbarLambda implements Function2 {
  public final Modifier modifier;

  public final LazyListState listState;

  public final int offset;

  public final int changed;

  /**
   * Passed to the composable unchanged on each replay, unlike the change flags.
   */
  public final int forceFlags;

  public VerticalScrollbarLambda(Modifier modifier, LazyListState listState, int offset, int changed, int forceFlags) {
    this.modifier = modifier;
    this.listState = listState;
    this.offset = offset;
    this.changed = changed;
    this.forceFlags = forceFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Sets the lowest bit of the captured flags before updateChangedFlags normalises them; for
    // example, captured flags 6 become 7.
    int changedFlags = this.changed | 1;
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
    AddressBottomSheetUIKt.VerticalScrollbar(this.modifier, this.listState, this.offset, composer, updateChangedFlags, this.forceFlags);
    return Unit.INSTANCE;
  }
}
