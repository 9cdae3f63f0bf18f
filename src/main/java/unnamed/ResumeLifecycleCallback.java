/*
 * A lifecycle step that, when it resumes, calls onResume on the helper's a field. getPriority
 * reports 5 for this step.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class ResumeLifecycleCallback implements LifecycleStateHandler {
    public final DeferredLifecycleHelper helper;

    public ResumeLifecycleCallback(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final void resume() {
        this.helper.a.onResume();
    }
}
