/*
 * Restart lambda for the BookingDetailsSection composable. It captures every argument of one call
 * so that, when Compose re-invokes it with a Composer, the section is drawn again with the same
 * inputs.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.WelcomeHomeCTAModel;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingDetailsSectionLambda implements Function2 {
  public final SingleAppBooking booking;

  public final WindowSizeClass windowSizeClass;

  public final HPBSViewModel viewModel;

  public final Function1 onCtaClick;

  public final Function1 onSecondaryClick;

  public final Function0 onDismiss;

  public final WelcomeHomeCTAModel ctaModel;

  /**
   * Raw change flags from the original call, adjusted anew on every invoke.
   */
  public final int changed;

  /**
   * Passed to the composable unchanged on each replay.
   */
  public final int defaultFlags;

  public BookingDetailsSectionLambda(SingleAppBooking booking,
      WindowSizeClass windowSizeClass, HPBSViewModel viewModel,
      Function1 onCtaClick,
      Function1 onSecondaryClick, Function0 onDismiss,
      WelcomeHomeCTAModel ctaModel, int changed,
      int defaultFlags) {
    this.booking = booking;
    this.windowSizeClass = windowSizeClass;
    this.viewModel = viewModel;
    this.onCtaClick = onCtaClick;
    this.onSecondaryClick = onSecondaryClick;
    this.onDismiss = onDismiss;
    this.ctaModel = ctaModel;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Sets the lowest bit of the captured flags before updateChangedFlags normalises them; for
    // example, captured flags 4 become 5.
    int changedFlags = this.changed | 1;
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
    // Replays the composable with the captured arguments in their original order, adding the live
    // Composer and the adjusted flags.
    HomepageUIModalKt.BookingDetailsSection(
        this.booking,
        this.windowSizeClass,
        this.viewModel,
        this.onCtaClick,
        this.onSecondaryClick,
        this.onDismiss,
        this.ctaModel,
        composer,
        updateChangedFlags,
        this.defaultFlags);
    return Unit.INSTANCE;
  }
}
