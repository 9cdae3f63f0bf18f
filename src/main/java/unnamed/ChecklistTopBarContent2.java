/*
 * Restart lambda for a composable: it keeps every argument of ChecklistTasksTopBar and, when
 * invoked with a composer, calls that function again with the same arguments. The changed count
 * passed in is ignored; the flags always come from the value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.ChecklistTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Recompose callback that calls ChecklistTasksTopBar again with the captured
// arguments and the updated changed flags.
public final class ChecklistTopBarContent2 implements Function2 {
   public final String title;
   public final Function0 onBack;
   public final boolean showProgress;
   public final String subtitle;
   public final String actionLabel;
   public final Function1 onItemClick;
   public final Function0 onAction;
   public final Function5 content;
   public final int changedFlags;

   public ChecklistTopBarContent2(String title, Function0 onBack, boolean showProgress, String subtitle, String actionLabel, Function1 onItemClick, Function0 onAction, Function5 content, int changedFlags) {
      this.title = title;
      this.onBack = onBack;
      this.showProgress = showProgress;
      this.subtitle = subtitle;
      this.actionLabel = actionLabel;
      this.onItemClick = onItemClick;
      this.onAction = onAction;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Bit 1 is forced on before updateChangedFlags, so captured flags of 6 go in as 7, and flags
      // that already have it stay as they are.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The composer comes from the invocation, not from construction, so each recomposition
      // supplies its own.
      ChecklistTopBarKt.ChecklistTasksTopBar(this.title, this.onBack, this.showProgress, this.subtitle, this.actionLabel, this.onItemClick, this.onAction, this.content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
