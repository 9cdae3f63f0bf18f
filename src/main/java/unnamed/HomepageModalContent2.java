/*
 * Function2 that repeats a TransfersCard call with the arguments captured at construction and
 * takes only the Composer from its caller. Each invoke works out both changed-flag words again and
 * returns Unit.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.hpbs.HPBSItem;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomepageModalContent2 implements Function2 {
   /**
    * Each field is a captured argument that is passed to TransfersCard in declaration order; none
    * is changed after construction.
    */
   public final float bookingCardWidth;
   public final float topAppBarHeightPx;
   public final HPBSViewModel viewModel;
   public final SingleAppBooking booking;
   public final HPBSItem bookingCardItem;
   public final Function1 onBookingClick;
   public final WindowSizeClass windowSizeClass;
   public final Function2 postContent;
   public final MutableState topAppBarHeightPxDelegate;
   /**
    * A boxed Boolean, so it is passed on as an object and may be null.
    */
   public final Boolean visibleDelegate;
   public final boolean useWideLayout;
   public final Function1 onDismiss;
   public final Function1 onAction;
   /**
    * Flag words captured with the call; invoke derives new values from them on every run instead
    * of passing them directly.
    */
   public final int changed;
   public final int changed1;

   public HomepageModalContent2(
      float bookingCardWidth,
      float topAppBarHeightPx,
      HPBSViewModel viewModel,
      SingleAppBooking booking,
      HPBSItem bookingCardItem,
      Function1 onBookingClick,
      WindowSizeClass windowSizeClass,
      Function2 postContent,
      MutableState topAppBarHeightPxDelegate,
      Boolean visibleDelegate,
      boolean useWideLayout,
      Function1 onDismiss,
      Function1 onAction,
      int changed,
      int changed1
   ) {
      this.bookingCardWidth = bookingCardWidth;
      this.topAppBarHeightPx = topAppBarHeightPx;
      this.viewModel = viewModel;
      this.booking = booking;
      this.bookingCardItem = bookingCardItem;
      this.onBookingClick = onBookingClick;
      this.windowSizeClass = windowSizeClass;
      this.postContent = postContent;
      this.topAppBarHeightPxDelegate = topAppBarHeightPxDelegate;
      this.visibleDelegate = visibleDelegate;
      this.useWideLayout = useWideLayout;
      this.onDismiss = onDismiss;
      this.onAction = onAction;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 of the first word is set before updateChangedFlags, so a captured 0b1000 goes in as
      // 0b1001. The second word goes through updateChangedFlags without that bit.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      // The Composer is the only argument here that comes from the caller rather than from the
      // fields.
      HomepageUIModalKt.TransfersCard(
         this.bookingCardWidth,
         this.topAppBarHeightPx,
         this.viewModel,
         this.booking,
         this.bookingCardItem,
         this.onBookingClick,
         this.windowSizeClass,
         this.postContent,
         this.topAppBarHeightPxDelegate,
         this.visibleDelegate,
         this.useWideLayout,
         this.onDismiss,
         this.onAction,
         composer,
         updatedChanged,
         updatedChanged1
      );
      return Unit.INSTANCE;
   }
}
