/*
 * Holds the arguments of a ProvideBasicTextContextMenu call so the call can be run again with a
 * new Composer. Invoke takes the Composer and an Int, then forwards the stored composition local,
 * menu content lambda and content lambda, together with adjusted change flags.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class BasicTextContextMenuContent2 implements Function2 {

  public final Function5 menuContent;

  public final Function2 content;

  /**
   * Change bit mask from the first call. Its lowest bit is set and it goes through
   * updateChangedFlags before each reuse.
   */
  public final int changed;

  public final ProvidableCompositionLocal compositionLocal;

  public BasicTextContextMenuContent2(ProvidableCompositionLocal providableCompositionLocal, Function5 function5, Function2 function2, int i) {
    this.compositionLocal = providableCompositionLocal;
    this.menuContent = function5;
    this.content = function2;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The incoming Int is unboxed but not used. Only the stored mask, adjusted here, is passed on.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(this.compositionLocal, this.menuContent, this.content, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
