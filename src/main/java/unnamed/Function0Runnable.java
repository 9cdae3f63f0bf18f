/*
 * Adapts a Kotlin no-argument function to Runnable. Run reads a static handler field, then invokes
 * the function once and discards its result.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.Actual_androidKt;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final Function0 action;
    public Function0Runnable(Function0 action) {
        this.action = action;
    }
    @Override
    public final void run() {
        Handler handler = Actual_androidKt.a;
        this.action.invoke();
    }
}
