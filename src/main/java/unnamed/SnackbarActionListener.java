/*
 * Runs a snackbar action's click listener and then dismisses the snackbar with dispatchDismiss(1).
 * Dynatrace click enter and exit callbacks bracket both steps.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar bar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar bar, View.OnClickListener onClickListener) {
        this.bar = bar;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar bar = this.bar;
        int[] styleAttrs = Snackbar.I;
        Callback.onClick_enter(view);
        try {
            this.listener.onClick(view);
            // Dismissal happens only after the wrapped listener returns. If the listener throws,
            // the bar stays shown and the throwable is rethrown after exit is reported.
            bar.dispatchDismiss(1);
            Callback.onClick_exit();
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
