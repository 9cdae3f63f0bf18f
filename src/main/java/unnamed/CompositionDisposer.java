/*
 * Lifecycle observer that disposes the given compose view's composition once its owner reports
 * ON_DESTROY.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CompositionDisposer implements LifecycleEventObserver {
    public final AbstractComposeView view;

    public CompositionDisposer(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event, including ON_STOP, leaves the composition in place.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.view.disposeComposition();
        }
    }
}
