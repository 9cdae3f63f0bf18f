/*
 * Handles taps on an AlertDialog's positive button. On each tap it plays haptic feedback on the
 * button and forwards the click to a DialogInterface.OnClickListener, all inside Dynatrace click
 * tracking.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_widget.Jet2AlertDialog;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final Button $this_setOnPositiveClickListener$inlined;
    public final DialogInterface.OnClickListener $event;
    public final AlertDialog $this_setOnPositiveClickListener;

    public DialogButtonClickListener2(Button button, DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog) {
        this.$this_setOnPositiveClickListener$inlined = button;
        this.$event = onClickListener;
        this.$this_setOnPositiveClickListener = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Jet2AlertDialog jet2AlertDialog = Jet2AlertDialog.INSTANCE;
        Callback.onClick_enter(view);
        try {
            // 1 is HapticFeedbackConstants.VIRTUAL_KEY, the standard key-press feedback.
            this.$this_setOnPositiveClickListener$inlined.performHapticFeedback(1);
            // -1 is DialogInterface.BUTTON_POSITIVE, so the listener receives the same which-value
            // a built-in positive button would send.
            this.$event.onClick(this.$this_setOnPositiveClickListener, -1);
        } finally {
            Callback.onClick_exit();
        }
    }
}
