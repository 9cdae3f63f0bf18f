/*
 * Cancel-button handler for the rate-app dialog. It cancels the dialog and then finishes the
 * owning RateAppActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public final class RateAppCancelListener implements DialogInterface.OnClickListener {
	public final RateAppActivity activity;

	public RateAppCancelListener(RateAppActivity rateAppActivity) {
		this.activity = rateAppActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int i2 = RateAppActivity.p;
		// The dialog is not null-checked, so the platform must always pass one.
		dialogInterface.cancel();
		this.activity.finish();
	}
}
