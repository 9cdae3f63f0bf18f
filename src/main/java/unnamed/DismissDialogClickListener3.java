/*
 * Click listener that dismisses the stored web-view dialog fragment, wrapping the dismiss in
 * Callback.onClick_enter and Callback.onClick_exit.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_webviewkit.ui.fragment.Jet2WebViewFragment;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final Jet2WebViewFragment fragment;

    public DismissDialogClickListener3(Jet2WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.fragment;
        Jet2WebViewFragment.Companion companion = Jet2WebViewFragment.Companion;
        Callback.onClick_enter(view);
        try {
            dialogFragment.dismiss();
        } finally {
            // Runs in finally even when dismiss throws, so each onClick_enter is matched by an
            // exit.
            Callback.onClick_exit();
        }
    }
}
