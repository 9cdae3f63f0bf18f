/*
 * Click listener that calls handler.handleClick between the monitoring library's enter and exit
 * hooks. The finally block makes sure the exit hook runs even when the handler throws.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class TargetClickListener implements View.OnClickListener {
    public final ClickHandler handler;

    public TargetClickListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.handler.handleClick();
        } finally {
            Callback.onClick_exit();
        }
    }
}
