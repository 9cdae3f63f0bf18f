/*
 * Click listener that finishes the full-screen images activity. Dynatrace enter and exit callbacks
 * are kept paired through a finally block.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.activity.FullScreenImagesActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
	public final FullScreenImagesActivity activity;

	public FinishActivityClickListener(FullScreenImagesActivity fullScreenImagesActivity) {
		this.activity = fullScreenImagesActivity;
	}

	@Override
	public final void onClick(View view) {
        int stable = FullScreenImagesActivity.$stable;
        Callback.onClick_enter(view);
        try {
		    this.activity.finish();
        } finally {
            Callback.onClick_exit();
        }
	}
}
