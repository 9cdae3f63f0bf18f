/*
 * Click listener that runs target.f() between Callback's onClick_enter and onClick_exit; the
 * finally block makes the exit call run even when f throws.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.dynatrace.android.callback.Callback;

public final class PlayerControlClickListener3 implements View.OnClickListener {
	public final PlayerControlView.a_2 target;

	public PlayerControlClickListener3(final PlayerControlView.a_2 target) {
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		Callback.onClick_enter(view);
		try {
			// Will throw NullPointerException if `target` is null
			target.f();
		} finally {
			Callback.onClick_exit();
		}
	}
}
