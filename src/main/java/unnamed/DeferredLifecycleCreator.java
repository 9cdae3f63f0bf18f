/*
 * A LifecycleStateHandler step that reports a fixed state of 1 and, when run, calls onCreate with
 * the Bundle captured at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class DeferredLifecycleCreator implements LifecycleStateHandler {
    public final Bundle savedInstanceState;
    public final DeferredLifecycleHelper helper;

    public DeferredLifecycleCreator(DeferredLifecycleHelper deferredLifecycleHelper, Bundle bundle) {
        this.savedInstanceState = bundle;
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void run() {
        this.helper.a.onCreate(this.savedInstanceState);
    }
}
