/*
 * Click listener that passes the score value captured at construction to c on the given ScoreView.
 * It first reads ScoreView.x, and the call to c runs between Callback.onClick_enter and
 * onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.urbanairship.android.layout.view.ScoreView;

public final class ScoreViewClickListener implements View.OnClickListener {
    public final ScoreView scoreView;
    public final int value;

    public ScoreViewClickListener(int value, ScoreView scoreView) {
        this.scoreView = scoreView;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Static read that makes sure ScoreView is initialised.
        int ignored = ScoreView.x;
        Callback.onClick_enter(view);
        try {
            this.scoreView.c(this.value);
        } finally {
            // In finally, so onClick_exit runs even if c throws, and every enter call is paired
            // with an exit.
            Callback.onClick_exit();
        }
    }
}
