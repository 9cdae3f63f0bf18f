/*
 * The Compose content lambda for the in-app offer fragment. When the group cannot be skipped, it
 * shows the busy loader, asks the view model for the offer configuration, and draws the
 * orientation-dependent UI through the fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.holidays.ui.fragment.InAppOfferFragment;
import com.callarix.holidays.ui.viewmodel.InAppOfferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InAppOfferContentComposable implements Function2 {
   public final InAppOfferFragment fragment;

   public InAppOfferContentComposable(InAppOfferFragment fragment) {
      this.fragment = fragment;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the low two bits equal 2, nothing has changed and skipping is allowed, so
      // shouldExecute may return false and the group is skipped; in every other case the body
      // runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(365699509, changed, -1, "com.callarix.holidays.ui.fragment.InAppOfferFragment.onCreateView.<anonymous>.<anonymous> (InAppOfferFragment.kt:55)");
         }
         // These calls sit directly in the body, so every recomposition that runs it shows the
         // loader and requests the configuration again.
         InAppOfferFragment.Companion.setBusyDialogLoader(true);
         ((InAppOfferViewModel)this.fragment.inAppOfferViewModelDelegate.getValue()).getInAppOfferConfig();
         this.fragment.OnOrientationChange(composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
