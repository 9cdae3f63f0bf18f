/*
 * Handles a tap on the add-to-wallet action for one boarding pass position. With exactly one
 * passenger, the pass is added straight away and the fragment's bottom sheet is closed. Otherwise
 * the fragment shows its wallet options dialog. In both cases it then sends a download analytics
 * event tagged "add_to_google_wallet" for the same position.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.BoardingPassPassengers;
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment;

public final class AddToWalletClickListener implements View.OnClickListener {
	public final BoardingPassImageFragment fragment;
	public final int position;

	public AddToWalletClickListener(BoardingPassImageFragment boardingPassImageFragment, int position) {
		this.fragment = boardingPassImageFragment;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		Callback.onClick_enter(view);
		try {
			BoardingPassPassengers boardingPassPassengers = this.fragment.passengers;
			// A null passenger list takes the dialog path, the same as a list with zero or two or
			// more passengers.
			if (boardingPassPassengers == null || boardingPassPassengers.size() != 1) {
				this.fragment.showWalletOptionsDialog(this.position, true);
			} else {
				this.fragment.addPassToWallet(this.position, true);
				// The bottom sheet may never have been created, so it is dismissed only when
				// present.
				AppCompatDialog appCompatDialog = this.fragment.bottomSheetDialog;
				if (appCompatDialog != null) {
					appCompatDialog.dismiss();
				}
			}
			this.fragment.sendDownloadClickAnalytics(this.position, "add_to_google_wallet");
		} finally {
			Callback.onClick_exit();
		}
	}
}
