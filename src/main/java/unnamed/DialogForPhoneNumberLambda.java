/*
 * Restart lambda for the DialogForPhoneNumber composable. It captures the dismiss, edit, save,
 * verify and cancel callbacks, the view model, the phone number section and the analytics data.
 * When Compose re-invokes it with a Composer, it calls the dialog again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.personal_details.PhoneNumberSection;
import com.callarix.holidays.ui_myjet2_account.compose_ui.DialogForPhoneNumberKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogForPhoneNumberLambda implements Function2 {
  public final Function1 onDismiss;

  public final PersonalDetailsViewModel viewModel;

  public final PhoneNumberSection phoneNumberSection;

  public final PersonalDetailsAnalyticsData analyticsData;

  public final Function1 onEdit;

  public final Function1 onSave;

  public final Function1 onVerify;

  public final Function1 onCancel;

  /**
   * Raw change flags from the original call, adjusted anew on every invoke.
   */
  public final int changed;

  public DialogForPhoneNumberLambda(Function1 onDismiss,
      PersonalDetailsViewModel viewModel,
      PhoneNumberSection phoneNumberSection,
      PersonalDetailsAnalyticsData analyticsData,
      Function1 onEdit, Function1 onSave,
      Function1 onVerify, Function1 onCancel, int changed) {
    this.onDismiss = onDismiss;
    this.viewModel = viewModel;
    this.phoneNumberSection = phoneNumberSection;
    this.analyticsData = analyticsData;
    this.onEdit = onEdit;
    this.onSave = onSave;
    this.onVerify = onVerify;
    this.onCancel = onCancel;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Sets the lowest bit of the captured flags before updateChangedFlags normalises them; for
    // example, captured flags 0 become 1.
    int changedFlags = this.changed | 1;
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
    // Passes the captured arguments in their original order, with the live Composer and adjusted
    // flags last.
    DialogForPhoneNumberKt.DialogForPhoneNumber(
        this.onDismiss,
        this.viewModel,
        this.phoneNumberSection,
        this.analyticsData,
        this.onEdit,
        this.onSave,
        this.onVerify,
        this.onCancel,
        composer,
        updateChangedFlags);
    return Unit.INSTANCE;
  }
}
