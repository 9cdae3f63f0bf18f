/*
 * Forwards button clicks to MaxPassengersExceededFragment.onButtonClicked for the held fragment,
 * bracketed by Callback.onClick_enter and onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_boardingpass.ui.fragment.MaxPassengersExceededFragment;

public final class MaxPassengersClickListener implements View.OnClickListener {
    public final MaxPassengersExceededFragment fragment;

    public MaxPassengersClickListener(MaxPassengersExceededFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            MaxPassengersExceededFragment.onButtonClicked(this.fragment);
        } finally {
            // Running this in finally makes onClick_exit happen even when the fragment handler
            // throws, keeping enter and exit paired.
            Callback.onClick_exit();
        }
    }
}
