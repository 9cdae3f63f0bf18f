/*
 * Restart lambda that calls BasicTooltipKt.a again with the captured position provider, tooltip
 * state, coroutine scope, persistent flag and content, passing along the composer it receives as
 * its first argument. Construction stores the six values unchanged, and each call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipComposable implements Function2 {
  public final PopupPositionProvider positionProvider;

  public final BasicTooltipState tooltipState;

  public final CoroutineScope scope;

  public final boolean persistent;

  public final Function2 content;

  public final int changedFlags;

  public TooltipComposable(PopupPositionProvider positionProvider, BasicTooltipState tooltipState, CoroutineScope scope, boolean persistent, Function2 content, int changedFlags) {
    this.positionProvider = positionProvider;
    this.tooltipState = tooltipState;
    this.scope = scope;
    this.persistent = persistent;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object composer) {
    Object obj2 = obj;
    Integer composer2 = (Integer) composer;
    int composer3 = composer2.intValue();
    // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 6 goes in as 7 while
    // a stored 7 stays 7.
    int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    BasicTooltipKt.a(positionProvider, tooltipState, scope, persistent, content, (Composer) obj2, i);
    return Unit.INSTANCE;
  }
}
